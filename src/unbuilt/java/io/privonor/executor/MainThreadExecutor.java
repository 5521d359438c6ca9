/*
 * Runs tasks on the Android main looper through a Handler and passes MainThreadType.MAIN and 1 to
 * JoExecutor. Both execute and schedule wrap each task so that any Throwable it throws goes to the
 * executor's exceptionHandler instead of escaping the Handler callback on the main thread.
 */
package io.privonor.executor;

import android.os.Handler;
import android.os.Looper;

import io.privonor.utils.Time;

import kotlin.jvm.functions.Function0;

public final class MainThreadExecutor extends JoExecutor {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MainThreadExecutor(ErrorLoggingHandler errorHandler) {
        super(MainThreadType.MAIN, 1, errorHandler);
    }

    public static final void runSafely(final Runnable runnable, final MainThreadExecutor executor) {
        try {
            runnable.run();
        } catch (Throwable t) {
            executor.exceptionHandler.invoke(t);
        }
    }

    public static final void invokeSafely(final Function0 block, final MainThreadExecutor executor) {
        try {
            block.invoke();
        } catch (Throwable t) {
            executor.exceptionHandler.invoke(t);
        }

    }

    @Override
    public final void execute(Runnable runnable) {
        mainHandler.post(() -> runSafely(runnable, this));
    }

    @Override
    public final void schedule(Time delay, Function0 runnable) {
        // The Time delay is converted to milliseconds. postDelayed measures it in uptime, so time
        // the device spends in deep sleep does not count toward the delay.
        mainHandler.postDelayed(() -> invokeSafely(runnable, this), delay.toMillis());
    }
}
