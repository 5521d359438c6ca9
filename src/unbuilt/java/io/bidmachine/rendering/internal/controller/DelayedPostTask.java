/*
 * Creates an ElementTimer for an EventController, records it in the controller's timers list and
 * schedules it on MainHandler after delay milliseconds. Failures are reported to ErrorReporter.
 */
package io.bidmachine.rendering.internal.controller;

import errors.ErrorReporter;
import io.bidmachine.rendering.internal.ElementTimer;
import io.bidmachine.rendering.internal.EventController;
import io.bidmachine.rendering.internal.SafeTask;
import shared.MainHandler;

public final class DelayedPostTask implements SafeTask {
    public final long delay;
    public final Object target;

    public DelayedPostTask(Object target, long delay) {
        this.target = target;
        this.delay = delay;
    }

    @Override
    public void onFailure(Throwable throwable) {
        ErrorReporter.report(throwable);
    }

    @Override
    public void onRun() {
        // target must be an EventController. The timer is added to element.timers before it is
        // posted, so it is already tracked if posting throws.
        EventController element = (EventController) target;
        ElementTimer task = new ElementTimer(element);
        element.timers.add(task);
        task.delay = delay;
        // endTime is a wall-clock deadline: a delay of 500 at time 1000 gives 1500. A delay of
        // zero or less is posted at once instead of with a delay.
        task.endTime = System.currentTimeMillis() + task.delay;
        if (task.delay > 0) {
            MainHandler.postDelayed(task, task.delay);
        } else {
            MainHandler.post(task);
        }
    }

    @Override
    public void run() {
        io.bidmachine.media3.container.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this);
    }
}
