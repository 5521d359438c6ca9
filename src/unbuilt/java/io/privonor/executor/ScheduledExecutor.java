/*
 * Extends ScheduledThreadPoolExecutor so that failures from every task go to an ErrorReporter, and
 * makes the pool usable with try-with-resources. afterExecute recovers failures hidden inside
 * futures, close shuts the pool down and blocks until it ends, and schedule adapts a Time delay
 * and a Kotlin Function0 to millisecond scheduling.
 */
package io.privonor.executor;

import io.privonor.utils.Time;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ScheduledExecutor extends ScheduledThreadPoolExecutor implements AutoCloseable {

    static {
        DEFAULT_PRIORITY = 0;
    }

    public static final int DEFAULT_PRIORITY;
    public final ErrorReporter exceptionHandler;

    public ScheduledExecutor(int corePoolSize, ErrorReporter exceptionHandler) {
        super(corePoolSize);
        this.exceptionHandler = exceptionHandler;
    }

    public static final void runTask(Function0 function) {
        function.invoke();
    }

    @Override
    public final void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        // Scheduled and submitted tasks run inside futures that capture their exceptions, so t
        // arrives as null. Calling get on a finished future rethrows the failure, and its cause is
        // reported. The isDone check keeps get from blocking on a periodic task, which stays
        // unfinished between runs.
        if (t == null && r instanceof Future<?>) {
            try {
                if (((Future<?>) r).isDone()) {
                    ((Future<?>) r).get();
                }
            } catch (CancellationException ce) {
                t = ce;
            } catch (ExecutionException ee) {
                t = ee.getCause();
            } catch (InterruptedException ie) {
                Thread.currentThread().interrupt();
            }
        }
        if (t != null) {
            try {
                this.exceptionHandler.invoke(t);
            } catch (Throwable uh) {
                // A reporter that throws is only printed, so it cannot break out of afterExecute
                // on the worker thread.
                uh.printStackTrace();
            }
        }

    }

    @Override
    public final void close() {
        if ((java.util.concurrent.ExecutorService) this != ForkJoinPool.commonPool()) {
            boolean terminated = this.isTerminated();
            if (!terminated) {
                this.shutdown();
                boolean interrupted = false;

                // The loop waits in one-day slices until the pool terminates. The first interrupt
                // triggers shutdownNow to interrupt running tasks, later interrupts are ignored,
                // and the thread's interrupt flag is restored after termination.
                while (!terminated) {
                    try {
                        terminated = this.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            this.shutdownNow();
                            interrupted = true;
                        }
                    }
                }

                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }

        }
    }

    public void schedule(Time delay, final Function0<Unit> runnable) {
        super.schedule(() -> runTask(runnable), delay.toMillis(), TimeUnit.MILLISECONDS);
    }
}
