/*
 * Declares a single callback for reporting that an operation was canceled.
 */
package app.http;

public interface CancelListener {
    void onCanceled();
}
