/*
 * Single-method callback; the visibility tracker passes it whether any activity is visible.
 */
package app.activitytracking;

public interface BooleanCallback {
    void onResult(boolean isValid);
}
