/*
 * Forwards a fixed from, to and speed triple to ProgressTracker.updateProgress when it runs, and
 * reports any failure to ErrorReporter.
 */
package io.bidmachine.rendering.internal.controller;

import errors.ErrorReporter;
import io.bidmachine.rendering.internal.ProgressTracker;
import io.bidmachine.rendering.internal.SafeTask;

public final class ProgressUpdateTask implements SafeTask {
    /**
     * All values are captured at construction and never change. target must be a ProgressTracker,
     * because onRun casts it.
     */
    public final long from;
    public final long to;
    public final float speed;
    public final Object target;

    public ProgressUpdateTask(Object target, long from, long to, float speed) {
        this.target = target;
        this.from = from;
        this.to = to;
        this.speed = speed;
    }

    @Override
    public void onFailure(Throwable throwable) {
        ErrorReporter.report(throwable);
    }

    @Override
    public void onRun() {
        ProgressTracker progressTracker = (ProgressTracker) target;
        progressTracker.updateProgress(from, to, speed);
    }

    @Override
    public void run() {
        io.bidmachine.media3.container.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this);
    }
}
