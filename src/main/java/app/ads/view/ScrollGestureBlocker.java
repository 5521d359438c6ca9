/*
 * Gesture listener whose onScroll reports every scroll as handled, whatever kind it was built
 * with, so a GestureDetector using it consumes all scroll gestures.
 */
package app.ads.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class ScrollGestureBlocker extends GestureDetector.SimpleOnGestureListener {
    public final int kind;

    public ScrollGestureBlocker(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        switch (this.kind) {
            case 0: {
                return true;
            }

            default: {
                return true;
            }
        }
    }
}
