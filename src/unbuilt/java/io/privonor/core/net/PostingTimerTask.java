package io.privonor.core.net;

import java.util.TimerTask;

/**
 * Timer ticks arrive on the timer thread; run() hands the work to the main thread through
 * mainHandler.
 */
public final class PostingTimerTask extends TimerTask {
    public final TaskManager owner;

    public PostingTimerTask(TaskManager postingTimerTask) {
        this.owner = postingTimerTask;
    }

    @Override
    public final void run() {
        TrackingLinkLoader.mainHandler.post(new PostingRunnable(this));
    }
}
