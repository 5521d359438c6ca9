/*
 * Turns raw touches on an ad view into a single click report. A DOWN event stores the start point
 * and time. An UP event builds a ClickCoordinate holding both points, the press time, and the
 * on-screen bounds of the tracked view and of the placement view, then posts pendingRunnable after
 * longPressTimeout. onTouchEnd or flushEvent hands the stored touch to TrackEventImpl.trackClick
 * and clears it, while CANCEL drops it.
 */
package ads.analytics;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import ads.config.AdData;
import ads.analytics.ConnectionUtils;
import ads.network.DeviceUtils;
import app.dispatch.ActionRunnable;

import kotlin.Lazy;

public final class TouchTracker {

    public final View touchView;

    public final long longPressTimeout;
    public final ActionRunnable pendingRunnable;
    public final EventReporter config;

    public int downX;
    public int downY;
    public long downTime;
    public long pressTime;
    public ClickCoordinate activeTouch;

    public TouchTracker(ViewGroup view, EventReporter config, long longPressTimeout) {
        this.touchView = view;
        this.config = config;
        this.longPressTimeout = longPressTimeout;
        this.pendingRunnable = new ActionRunnable(this, 21);
        // -1 marks that no DOWN or UP event has been recorded yet.
        this.downX = -1;
        this.downY = -1;
        this.downTime = -1;
        this.pressTime = -1;
    }

    /**
     * Reports the stored touch at most once: the field is cleared before tracking, so a second
     * call finds null and does nothing. With no config, the touch is discarded.
     */
    public void flushEvent() {
        ClickCoordinate touch = activeTouch;
        if (touch != null) {
            activeTouch = null;
            var config = this.config;
            if (config != null) {
                AdData ad = config.adInfo;
                TrackEventImpl.trackClick(new AdClickPayload(ad.clickWorker,
                        ad.errorInfo.clickCoordinates,
                        ad.adType,
                        ad.errorInfo.crId,
                        ad.placementId,
                        touch));
            }
        }
    }

    public void handleTouch(View placementRef, String actionText, MotionEvent event) {
        int maskedAction = event.getActionMasked();
        switch (maskedAction) {
            case MotionEvent.ACTION_DOWN: {
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                downTime = SystemClock.elapsedRealtime();
                pressTime = -1;
            }
            break;
            case MotionEvent.ACTION_CANCEL:
                // Cancelling removes both the scheduled runnable and the pending touch, so a later
                // onTouchEnd reports nothing.
                ConnectionUtils.MainThreadHelper.removeCallbacks(pendingRunnable);
                activeTouch = null;
                break;
            case MotionEvent.ACTION_UP: {
                Lazy lazy = DeviceUtils.lazyInit;
                var displaySize = DeviceUtils.getScreenSizeCapped(touchView.getContext());

                pressTime = SystemClock.elapsedRealtime();

                int cx = downX;
                int cy = downY;
                int rx = (int) event.getRawX();
                int ry = (int) event.getRawY();
                long duration = pressTime - downTime;

                // The same two-element array is reused for both views' screen positions, so the
                // first rect must be built before the second lookup overwrites it.
                int[] tmpLoc = new int[2];
                touchView.getLocationOnScreen(tmpLoc);

                int left = tmpLoc[0];
                int top = tmpLoc[1];
                int right = left + touchView.getWidth();
                int bottom = top + touchView.getHeight();

                var touch = new ViewRect(left, top, right, bottom);

                placementRef.getLocationOnScreen(tmpLoc);

                left = tmpLoc[0];
                top = tmpLoc[1];
                right = left + placementRef.getWidth();
                bottom = top + placementRef.getHeight();

                var view = new ViewRect(left, top, right, bottom);

                var ev = new ClickCoordinate(cx, cy, rx, ry,
                        duration, touch, view,
                        displaySize.getWidth(), displaySize.getHeight(),
                        actionText);

                activeTouch = ev;
                // Removing before posting keeps at most one delayed post of pendingRunnable
                // outstanding across repeated UP events.
                ConnectionUtils.MainThreadHelper.removeCallbacks(pendingRunnable);
                ConnectionUtils.MainThreadHelper.postDelayed(pendingRunnable, longPressTimeout);
            }
            break;
        }
    }

    public void onTouchEnd() {
        var touch = activeTouch;
        if (touch != null) {
            touch.released = true;
            // pressTime stays -1 until an UP event is handled. For an UP at 1000 ms elapsed and
            // this call at 1250 ms, pressDuration becomes 250.
            if (pressTime > 0) {
                touch.pressDuration = SystemClock.elapsedRealtime() - pressTime;
            }

            // The delayed runnable is cancelled before the touch is flushed and cleared.
            ConnectionUtils.MainThreadHelper.removeCallbacks(pendingRunnable);
            flushEvent();
        }
    }
}
