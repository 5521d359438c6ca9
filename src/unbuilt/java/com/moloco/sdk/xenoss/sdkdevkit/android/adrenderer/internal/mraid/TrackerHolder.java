/*
 * Wraps one VisibilityTracker in an immutable holder that MraidLayoutTracker uses as its tracker
 * state value.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

public final class TrackerHolder {

    public final VisibilityTracker visibilityTracker;

    public TrackerHolder(VisibilityTracker visibilityTracker) {
        super();
        this.visibilityTracker = visibilityTracker;
    }
}
