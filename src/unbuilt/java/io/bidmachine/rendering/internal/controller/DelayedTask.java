package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.AbstractTaskScheduler;
import io.bidmachine.rendering.internal.ScheduledTask;
import io.bidmachine.rendering.internal.ViewTask;

/**
 * Represents a task that schedules a {@link ScheduledTask} for a scheduler after a certain delay.
 * Implements the {@link ViewTask} interface.
 */
public final class DelayedTask implements ViewTask {

    /**
     * The {@link AbstractTaskScheduler} to schedule the task on.
     */
    public final Object target;

    /**
     * The delay in milliseconds after which the task should be executed.
     */
    public final long delay;

    /**
     * Constructs a new {@link DelayedTask} instance with the specified target object and delay.
     *
     * @param target The target object to schedule the task on.
     * @param delay The delay in milliseconds after which the task should be executed.
     */
    public DelayedTask(Object target, long delay) {
        this.target = target;
        this.delay = delay;
    }

    /**
     * Registers a new task with the target and posts it to the main thread, delayed when the
     * delay is positive and immediately otherwise.
     */
    @Override
    public final void onRun() {
        // Fails with ClassCastException unless target is an AbstractTaskScheduler.
        AbstractTaskScheduler scheduler = (AbstractTaskScheduler) target;
        ScheduledTask scheduledTask = new ScheduledTask(scheduler);
        // Registered before posting, so it is tracked even when it runs at once; each run adds a
        // new entry.
        scheduler.tasks.add(scheduledTask);

        scheduledTask.remaining = delay;
        // Wall-clock due time, e.g. delay 500 at time 1000 gives 1500; zero or negative delays
        // give a time at or before now.
        scheduledTask.dueTime = System.currentTimeMillis() + scheduledTask.remaining;
        // Zero or negative delays skip postDelayed.
        if (scheduledTask.remaining > 0) {
            AppLaunch.mainThreadHandler.postDelayed(scheduledTask, scheduledTask.remaining);
        } else {
            AppLaunch.mainThreadHandler.runOnMainThread(scheduledTask);
        }
    }
}
