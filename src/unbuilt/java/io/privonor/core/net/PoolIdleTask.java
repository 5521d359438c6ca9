package io.privonor.core.net;

import java.util.TimerTask;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Runs on a Timer and calls onPoolIdle only when the tracking link executor has no queued and no
 * active work.
 */
public final class PoolIdleTask extends TimerTask {
    public final TaskManager owner;

    public PoolIdleTask(TaskManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {

            ThreadPoolExecutor p = TrackingLinkLoader.executor;
            // the pool still has queued or running work
            if (!p.getQueue().isEmpty() || p.getActiveCount() > 0) {
                // Clearing both references lets the owner schedule a fresh check later instead of
                // treating this one as still pending.
                owner.pendingAction.set(null);
                owner.scheduledCheck.set(null);
                return;
            }

            this.owner.onPoolIdle();

            owner.scheduledCheck.set(null);

        } finally {
            synchronized (this.owner.lock) {
                this.owner.lock.notifyAll();
            }
        }
    }

}
