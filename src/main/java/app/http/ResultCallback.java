/*
 * Callback pair that receives either a failure or a success result object.
 */
package app.http;

public interface ResultCallback {
    void onFailure(Object obj);

    void onSuccess(Object obj);
}
