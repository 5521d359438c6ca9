/*
 * Schedules and cancels expiration tasks on BackgroundExecutor's background handler, clearing a
 * task's cancelled flag when it is posted and setting it when it is removed.
 */
package io.bidmachine;

import core.BackgroundExecutor;

public final class HandlerTaskScheduler implements ExpirationHandler.TaskScheduler {

    @Override
    public final void cancelTask(TaskHolder.Task2 task2) {
        task2.cancelled.set(true);
        BackgroundExecutor.backgroundHandler.removeCallbacks(task2);
    }

    @Override
    public final void scheduleTask(TaskHolder.Task2 task2, long delayMillis) {
        task2.cancelled.set(false);
        BackgroundExecutor.backgroundHandler.postDelayed(task2, delayMillis);
    }
}
