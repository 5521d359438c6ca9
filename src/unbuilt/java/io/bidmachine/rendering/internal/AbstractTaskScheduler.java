/*
 * Base for schedulers that keep ScheduledTask objects posted on the main thread and can pause and
 * resume them. pauseTasks turns each task's deadline into the delay left and removes its pending
 * callback. onStart then reposts each task with that delay. cancelAll does the same bookkeeping
 * and then empties the list. A task removes itself from the list once it runs. The listener
 * callbacks here are empty hooks for subclasses.
 */
package io.bidmachine.rendering.internal;

import app.launch.MainThreadHandler;
import io.bidmachine.rendering.internal.event.EventDispatcher;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AbstractTaskScheduler implements SizeListener, Action, ProgressListener, Finishable {

    public final EventDispatcher eventSource;
    /**
     * Copy-on-write, so a task removing itself when run never disturbs a loop already walking this
     * list.
     */
    public final CopyOnWriteArrayList<ScheduledTask> tasks;

    public AbstractTaskScheduler(EventDispatcher eventSource) {
        this.eventSource = eventSource;
        tasks = new CopyOnWriteArrayList<>();
    }

    public abstract String getTag();

    public void onDuration() {
    }

    public void onProgress(String phase) {

    }

    @Override
    public void onWidthChanged(Integer width) {

    }

    @Override
    public void onHeightChanged(Integer height) {

    }

    @Override
    public void onPositionUpdate(long durationMs, long positionMs, float percentage) {

    }

    // Reschedules every pending task with the delay left when it was paused.
    public final void onStart() {
        for (ScheduledTask task : tasks) {
            long remaining = task.remaining;
            if (remaining > 0) {
                MainThreadHandler.postDelayed(task, remaining);
            } else {
                MainThreadHandler.runOnMainThread(task);
            }
        }
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onDismiss() {

    }


    // Remembers the delay left for each task and removes its pending callback.
    public final void pauseTasks() {
        for (ScheduledTask task : tasks) {
            long currentTimestamp = System.currentTimeMillis();
            // Example: deadline 5000 and now 3200 leave 1800 ms. A passed deadline clamps to 0, so
            // onStart runs that task at once.
            task.remaining = Math.max(task.deadline - currentTimestamp, 0);
            MainThreadHandler.removeCallbacks(task);
        }
    }

    public void cancelAll() {
        for (ScheduledTask task1 : tasks) {
            long currentTimestamp = System.currentTimeMillis();
            task1.remaining = Math.max(task1.deadline - currentTimestamp, 0);
            MainThreadHandler.removeCallbacks(task1);
        }
        // Clearing only after removing callbacks leaves no posted task that the list no longer
        // tracks.
        tasks.clear();
    }


}
