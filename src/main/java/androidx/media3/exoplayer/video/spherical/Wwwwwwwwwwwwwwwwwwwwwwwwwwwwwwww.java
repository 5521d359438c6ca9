/*
 * Returns false for every listener and motion event pair, without reading either argument.
 */
package androidx.media3.exoplayer.video.spherical;

import android.view.MotionEvent;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {
    public static boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(TouchTracker.Listener listener, MotionEvent motionEvent) {
        return false;
    }
}
