/*
 * Captures a controller, an Activity or a View, a delay, a flag and a Th value so that the
 * matching L0_2.a overload receives all five when run is called, on whichever thread executes this
 * Runnable.
 */
package app.callbacks;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.L0_2;
import com.inmobi.media.Th;

/**
 * Runnable that passes the stored values to L0_2.a.
 * modes: 0 → the callback is an Activity, otherwise the callback is a View.
 */
public final class DelayedDispatchRunnable implements Runnable {
    public final L0_2 controller;
    public final KeyEvent.Callback callback;
    /**
     * delayMillis is handed on unchanged, and this class does no waiting itself.
     */
    public final long delayMillis;
    public final boolean enabled;
    public final Th config;
    public final int mode;

    public DelayedDispatchRunnable(L0_2 controller, KeyEvent.Callback callback, long delayMillis, boolean enabled, Th config, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.callback = callback;
        this.delayMillis = delayMillis;
        this.enabled = enabled;
        this.config = config;
    }

    @Override
    public void run() {
        // Each cast picks its overload at compile time. Mode 0 selects the Activity overload and
        // every other mode the View overload, so callback must be an Activity exactly when mode is
        // 0, or run throws a ClassCastException.
        switch (mode) {
            case 0:
                Activity activity = (Activity) callback;
                boolean isVisible = enabled;
                Th cfg = config;
                L0_2.a(controller, activity, delayMillis, isVisible, cfg);
                break;
            default:
                View view = (View) callback;
                boolean visible = enabled;
                Th config = this.config;
                L0_2.a(controller, view, delayMillis, visible, config);
                break;
        }
    }
}
