/*
 * Listener with separate notifications for becoming shown and for becoming hidden.
 */
package app.activitytracking;

public interface VisibilityListener {
    void onShown();

    void onHidden();
}
