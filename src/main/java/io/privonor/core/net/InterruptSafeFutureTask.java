package io.privonor.core.net;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A {@link FutureTask} whose {@code get} methods restore the thread's interrupt flag
 * and return {@code null} when the waiting thread is interrupted.
 */
public final class InterruptSafeFutureTask extends FutureTask {
    public InterruptSafeFutureTask(Callable callable) {
        super(callable);
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
    }

    /**
     * An interrupt while waiting yields null rather than an exception, and the interrupt flag is
     * set again so callers can still see it.
     */
    @Override
    public final Object get() throws ExecutionException {
        try {
            return super.get();
        } catch (InterruptedException e) {
            Thread currentThread = Thread.currentThread();
            currentThread.getName();
            currentThread.interrupt();
            return null;
        }
    }

    /**
     * Same as get(), but a timeout still surfaces as TimeoutException; only interruption is turned
     * into null.
     */
    @Override
    public final Object get(long timeout, TimeUnit unit) throws ExecutionException, TimeoutException {
        try {
            return super.get(timeout, unit);
        } catch (InterruptedException e) {
            Thread currentThread = Thread.currentThread();
            currentThread.getName();
            currentThread.interrupt();
            return null;
        }
    }

    /**
     * Intentionally empty, so completion triggers no extra work.
     */
    @Override
    public final void done() {
    }
}
