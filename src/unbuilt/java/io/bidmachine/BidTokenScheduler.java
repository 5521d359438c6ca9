/*
 * Lets the expiration handler schedule and cancel its tasks through BidTokenTaskManager, with
 * delays given in milliseconds.
 */
package io.bidmachine;

import java.util.concurrent.TimeUnit;

public final class BidTokenScheduler implements ExpirationHandler.TaskScheduler {

    @Override
    public final void scheduleTask(TaskHolder.Task2 task, long delayMs) {
        BidTokenTaskManager.schedule(task, delayMs, TimeUnit.MILLISECONDS);
    }

    @Override
    public final void cancelTask(TaskHolder.Task2 task) {
        BidTokenTaskManager.cancel(task);
    }
}
