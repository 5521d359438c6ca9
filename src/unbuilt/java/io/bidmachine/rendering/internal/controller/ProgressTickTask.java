/*
 * Runs one of three view actions chosen by taskId: 0 hides an AdElementView, 1 shows it, and any
 * other value drives a CountdownCircleView. The countdown branch updates the view's TimingState
 * from SystemClock.elapsedRealtime, writes percent and secondsLeft into the view and requests a
 * redraw. It reposts itself through MainThreadHandler every 16 ms until elapsed time reaches the
 * total. The view's stopped flag is compare-and-set, so the listener runs only on the tick that
 * flips it.
 */
package io.bidmachine.rendering.internal.controller;

import android.os.SystemClock;

import ad.rendering.AdElementView;
import ui.ads.Callback;
import ui.ads.TimingState;
import io.bidmachine.rendering.internal.ViewTask;
import io.bidmachine.rendering.internal.view.CountdownCircleView;
import app.launch.MainThreadHandler;
import app.launch.MarkerInterface;

public final class ProgressTickTask implements ViewTask {

    public final Object target;
    public final int taskId;

    public ProgressTickTask(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void onRun() {
        Object receiver = this.target;
        switch (this.taskId) {
            case 0:
                ((AdElementView) ((MarkerInterface) receiver)).setVisible(false);
                return;
            case 1:
                ((AdElementView) ((MarkerInterface) receiver)).setVisible(true);
                return;
            default:
                CountdownCircleView countdownCircleView = (CountdownCircleView) receiver;
                TimingState timingState = countdownCircleView.timer;
                // When limited to visible work, the countdown does not advance while the view is hidden
                boolean hidden = countdownCircleView.onlyVisibleWork && !countdownCircleView.isShown();
                if (!hidden) {
                    if (timingState.paused) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // Elapsed time grows by the time since the last update and is clamped to
                        // the total; with total 5000, elapsed 4990 and 30 ms passed, the result is
                        // 5000, not 5020.
                        timingState.elapsedMillis = Math.min(timingState.totalMillis, timingState.elapsedMillis + (elapsedRealtime - timingState.lastUpdateMillis));
                        timingState.lastUpdateMillis = elapsedRealtime;
                    }
                } else {
                    // While hidden, only the timestamp moves, so the hidden interval is not added
                    // to elapsed time on a later tick.
                    timingState.lastUpdateMillis = SystemClock.elapsedRealtime();
                }
                long totalMillis = timingState.totalMillis;
                long elapsedMillis = timingState.elapsedMillis;
                if (!hidden) {
                    // Remaining seconds round up: 4200 ms left gives 5, 1 ms gives 1 and 0 ms
                    // gives 0.
                    int secondsLeft = (int) Math.ceil((totalMillis - elapsedMillis) / 1000.0d);
                    // For example, 2500 ms elapsed of 5000 gives 50.0.
                    float percent = (((float) elapsedMillis) * 100.0f) / ((float) totalMillis);
                    if (percent >= 0.0f || percent <= 100.0f) {
                        countdownCircleView.percent = percent;
                    }
                    countdownCircleView.secondsLeft = secondsLeft;
                    countdownCircleView.postInvalidate();
                }
                // Completion is checked even while hidden, so a timer already at its total still
                // finishes without being redrawn.
                if (timingState.elapsedMillis >= timingState.totalMillis) {
                    if (countdownCircleView.stopped.compareAndSet(false, true)) {
                        Callback callback = countdownCircleView.listener;
                        if (callback != null) {
                            callback.perform();
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Not finished yet: tick again on the next frame
                MainThreadHandler.postDelayed(this, 16L);
                return;
        }
    }
}
