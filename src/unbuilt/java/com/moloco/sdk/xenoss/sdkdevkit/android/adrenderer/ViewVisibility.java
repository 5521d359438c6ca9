/*
 * Extends ViewBound with a callback that is told whether the view is now visible.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public interface ViewVisibility extends ViewBound {
    void onVisibilityChanged(boolean visible);
}
