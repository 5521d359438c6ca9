/*
 * A Runnable that stops the shared tracker and then invokes its callback, with the mode deciding
 * whether it acts unconditionally or only while the tracker is unfinished.
 */
package app.mediation;

import kotlin.jvm.functions.Function0;

public final class AppDirInfo implements Runnable {
    public final ActivityTracker tracker;
    public final Function0 callback;
    public final int mode;

    public AppDirInfo(ActivityTracker tracker, Function0 callback, int mode) {
        this.mode = mode;
        this.tracker = tracker;
        this.callback = callback;
    }

    // Mode 0 always stops the tracker; other modes only if it has not finished yet.
    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                this.tracker.stop();
                // The callback runs even when stop() returns false because the tracker was already
                // stopped.
                this.callback.invoke();
                break;
            default:
                // Every mode other than 0, including the delayed mode 1, does nothing once
                // finished is set.
                if (!this.tracker.finished.get()) {
                    this.tracker.stop();
                    this.callback.invoke();
                }
        }
    }
}
