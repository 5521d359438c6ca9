/*
 * Task tracked by AbstractTaskScheduler. When run, it dispatches OnScheduled through the
 * scheduler's eventSource, then removes itself from the scheduler's task list.
 */
package io.bidmachine.rendering.internal;

import io.bidmachine.rendering.model.EventType;

public final class ScheduledTask implements ViewTask {

    public long deadline;
    public long remaining;
    public final AbstractTaskScheduler scheduler;

    public ScheduledTask(AbstractTaskScheduler scheduler) {
        this.scheduler = scheduler;
    }


    @Override
    public final void onRun(){
        scheduler.eventSource.dispatch(EventType.OnScheduled);
        scheduler.tasks.remove(this);
    }


}
