/*
 * Runs submitted tasks one at a time on a single worker that takes them from a priority queue, and
 * shuts down and waits for them when closed.
 */
package io.privonor.core.net;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class PriorityThreadPool extends ThreadPoolExecutor implements AutoCloseable {
    public PriorityThreadPool(PriorityBlockingQueue priorityBlockingQueue, NumberedThreadFactory numberedThreadFactory) {
        // With core and maximum size both 1, the queue alone sets the run order; the one-second
        // keep-alive only affects threads above core size.
        super(1, 1, 1000L, TimeUnit.MILLISECONDS, priorityBlockingQueue, numberedThreadFactory);
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        if ((ExecutorService) this == ForkJoinPool.commonPool()) {
            return;
        }
        boolean isTerminated = isTerminated();
        if (isTerminated) {
            return;
        }
        shutdown();
        boolean z = false;
        // Waits in one-day slices until terminated; the first interrupt calls shutdownNow, later
        // ones are ignored, and the interrupt flag is restored after the wait.
        while (!isTerminated) {
            try {
                isTerminated = awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException unused) {
                if (!z) {
                    shutdownNow();
                    z = true;
                }
            }
        }
        if (z) {
            Thread.currentThread().interrupt();
        }
    }

    @Override // java.util.concurrent.ThreadPoolExecutor, java.util.concurrent.AbstractExecutorService
    public final RunnableFuture newTaskFor(Runnable runnable, Object obj) {
        // submit routes every Runnable through here and casts it to TaskManager, so any other
        // Runnable passed to submit throws ClassCastException.
        return new FutureLoaderTask((TaskManager) runnable);
    }
}
