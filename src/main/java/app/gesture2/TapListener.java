/*
 * Records single taps from a GestureDetector: each tap-up sets a flag and stores the wall-clock
 * time in milliseconds, then returns the default handling's result.
 */
package app.gesture2;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class TapListener extends GestureDetector.SimpleOnGestureListener
{
    public boolean tapped;
    public volatile long lastTapTime;

    public final boolean onSingleTapUp(MotionEvent motionevent)
    {
        tapped = true;
        lastTapTime = System.currentTimeMillis();
        return super.onSingleTapUp(motionevent);
    }

    public TapListener()
    {
    }
}
