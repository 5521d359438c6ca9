/*
 * Wraps a TaskManager as a FutureTask with no result and orders the wrapped tasks for sorting:
 * higher priority rank first, then the earlier timestamp first.
 */
package io.privonor.core.net;

import java.util.concurrent.FutureTask;

public final class FutureLoaderTask extends FutureTask implements Comparable {

    public final TaskManager loaderTask;

    public FutureLoaderTask(TaskManager loaderTask) {
        // Passing null as the result means get() returns null once the task has run.
        super(loaderTask, null);
        this.loaderTask = loaderTask;
    }

    @Override
    public final int compareTo(Object obj) {
        FutureLoaderTask other = (FutureLoaderTask) obj;
        if (other == null) {
            return -1;
        }
        TaskManager task = this.loaderTask;
        TaskManager otherTask = other.loaderTask;
        if (otherTask == null) {
            return -1;
        }
        // Returns 1 when the other task's rank is higher and -1 when it is lower; equal ranks fall
        // through to the timestamp check.
        if (TaskPriorities.rank(otherTask.priority) > TaskPriorities.rank(task.priority)) {
            return 1;
        }
        if (TaskPriorities.rank(otherTask.priority) < TaskPriorities.rank(task.priority)) {
            return -1;
        }
        return Long.valueOf(task.timestamp).compareTo(Long.valueOf(otherTask.timestamp));
    }

    @Override
    public final String toString() {
        return "FutureLoaderTask{loaderTask=" + this.loaderTask + "}";
    }
}
