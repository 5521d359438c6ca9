/*
 * Runs a Callable on the executor for the NETWORK entry and hands its result or exception to a
 * ResponseCallback through the MAIN entry's executor. submit wraps the task in an
 * InterruptSafeFutureTask and schedules a TaskRunnable that holds this instance. run executes a
 * task and routes the outcome through deliverResult or deliverError, which pick the executor for
 * the delivery entry.
 */
package io.privonor.core.net;

import app.dispatch.IntentEventRunnable;

import app.bridge.TaskRunnable;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * Handles the execution of backend calls and delivery of results back to the main
 * thread.
 */
public final class BackendExecutor {

    public static volatile BackendExecutor instance;

    public final ThreadPools executors = new ThreadPools(0);

    /**
     * Returns the future at once, before the work has run; callers can wait on it or rely on the
     * callback alone.
     */
    public final <T> InterruptSafeFutureTask submit(final Callable<T> task, final ResponseCallback<T> callback) {
        final PartnerAppEntry deliveryThread = PartnerAppEntry.MAIN;
        final PartnerAppEntry threadForWork = PartnerAppEntry.NETWORK;
        final InterruptSafeFutureTask<T> futureTask = new InterruptSafeFutureTask<>(task);

        ExecutorService executor = executorFor(threadForWork);
        executor.execute(new TaskRunnable(this, futureTask, threadForWork, deliveryThread, callback, 0));
        return futureTask;
    }

    public final <T> void run(InterruptSafeFutureTask<T> task, PartnerAppEntry threadForWork, PartnerAppEntry deliveryThread, ResponseCallback<T> callback) {
        try {
            // The task runs before get, so get does not wait for other work; any exception from
            // either call goes to deliverError.
            task.run();
            T result = task.get();
            deliverResult(threadForWork, deliveryThread, result, callback);
        } catch (Exception e) {
            deliverError(threadForWork, deliveryThread, e, callback);
        }
    }

    /**
     * Maps by enum ordinal: 0 goes to taskHelperInstance, 2 to diskExecutorInstance, and every
     * other ordinal to ioExecutorInstance.
     */
    public final ExecutorService executorFor(PartnerAppEntry thread) {
        int ordinal = thread.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                return ThreadPools.ioExecutorInstance;
            }
            return ThreadPools.diskExecutorInstance;
        }
        return ThreadPools.taskHelperInstance;
    }

    public final <T> void deliverResult(PartnerAppEntry threadForWork, PartnerAppEntry deliveryThread, T result, ResponseCallback<T> callback) {
        // With no callback the result is dropped without a log.
        if (callback == null) {
            return;
        }
        if (threadForWork == deliveryThread) {
            deliver(callback, result);
        }
        executorFor(deliveryThread).execute(new IntentEventRunnable(8, callback, result));
    }

    public final <T> void deliverError(PartnerAppEntry threadForWork, PartnerAppEntry deliveryThread, Exception error, ResponseCallback<T> callback) {
        if (callback == null) {
            return;
        }
        if (threadForWork == deliveryThread) {
            reportError(callback, error);
        }
        executorFor(deliveryThread).execute(new IntentEventRunnable(7, callback, error));
    }

    public static <T> void deliver(ResponseCallback<T> callback, T result) {
        callback.onResult(result);
    }

    /**
     * Only logs the exception; the callback is never invoked.
     */
    public static <T> void reportError(ResponseCallback<T> callback, Exception error) {
        Logger.log("w", "AcmeBackend", "Error running results", error);
    }
}
