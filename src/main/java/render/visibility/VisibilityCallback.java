/*
 * Lets the tracker report a visible view and ask whether tracking is wanted.
 */
package render.visibility;

public interface VisibilityCallback {

    void onVisible();

    boolean isVisibilityRequired();
}
