/*
 * Runs tasks on the main thread through a Handler or on a fixed-size thread pool, chosen once by
 * the mode given at construction. getInstance lazily creates a shared pool-backed instance.
 */
package app.ads.runner;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor implements Executor {

    public static TaskExecutor instance;
    public final int mode;
    /**
     * Holds a Handler in mode 1 and a ThreadPoolExecutor otherwise; execute casts by mode, so the
     * two must stay in step.
     */
    public final Object executor;

    // Mode 1 posts to the main thread; any other mode uses a fixed thread pool
    public TaskExecutor(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1 -> {
                this.executor = new Handler(Looper.getMainLooper());
            }

            default -> {
                int cores = Runtime.getRuntime().availableProcessors();
                LinkedBlockingQueue<Runnable> workQueue;
                workQueue = new LinkedBlockingQueue<>();
                // Core and maximum sizes are both twice the processor count, and the queue is
                // unbounded, so surplus tasks wait instead of being rejected.
                this.executor = new ThreadPoolExecutor(cores * 2, cores * 2, 0L, TimeUnit.MICROSECONDS, workQueue);
            }
        }
    }

    public static TaskExecutor getInstance() {
        if (instance == null) instance = new TaskExecutor(0);
        return instance;
    }

    @Override
    public final void execute(Runnable r) {
        switch (mode) {
            case 1 -> ((Handler) executor).post(r);
            default -> ((ThreadPoolExecutor) executor).execute(r);
        }
    }
}
