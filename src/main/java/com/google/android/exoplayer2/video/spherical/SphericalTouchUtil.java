/*
 * Ignores both arguments and always reports the touch event as not handled by returning false.
 */
package com.google.android.exoplayer2.video.spherical;

import android.view.MotionEvent;

public abstract class SphericalTouchUtil {
    public static boolean dispatchTouchEvent(TouchTracker.Listener touchTrackerListener, MotionEvent motionEvent) {
        return false;
    }
}
