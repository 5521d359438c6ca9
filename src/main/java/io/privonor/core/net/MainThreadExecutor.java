/*
 * Adapts the Android main looper to the ExecutorService API, so every task passed to execute, or
 * wrapped by the inherited submit and invoke methods, is posted to a Handler bound to the main
 * thread. The lifecycle methods do nothing: the executor never reports shutdown or termination,
 * and shutdownNow returns no pending tasks.
 */
package io.privonor.core.net;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class MainThreadExecutor extends AbstractExecutorService implements AutoCloseable {

    /**
     * Bound to the main looper when the executor is built, so tasks run on the main thread no
     * matter which thread calls execute.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit timeUnit) {
        // Returns false at once without waiting for the timeout, because nothing is ever shut
        // down.
        return false;
    }

    @Override
    public final void close() {
        // Matches the default close contract, which leaves the common pool open; this executor is
        // never that pool, so the check falls through.
        if ((AbstractExecutorService) this == ForkJoinPool.commonPool()) {
            return;
        }
        boolean interrupted = false;
        // Once past the common-pool check, this loop returns without waiting.
        while (true) {
            try {
                if (false) {
                    throw (InterruptedException) null;
                }
                // awaitTermination never reports termination, so there is nothing to wait for
                return;
            } catch (InterruptedException e) {
                if (!interrupted) {
                    shutdownNow();
                    interrupted = true;
                }
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        // The task runs later on the main thread, after messages already queued; the boolean that
        // post returns is not checked.
        this.handler.post(runnable);
    }

    @Override
    public final boolean isShutdown() {
        return false;
    }

    @Override
    public final boolean isTerminated() {
        return false;
    }

    @Override
    public final void shutdown() {
    }

    @Override
    public final List shutdownNow() {
        return Collections.emptyList();
    }
}
