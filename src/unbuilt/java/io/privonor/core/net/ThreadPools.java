/*
 * Creates shared executors once, when the class loads: an I/O pool with one thread per available
 * processor, a single-thread disk executor that runs its tasks in submission order, and a
 * main-thread executor. The constructors do nothing.
 */
package io.privonor.core.net;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPools {
    public static final ExecutorService ioExecutor;
    public static final ExecutorService diskExecutor;
    public static final MainThreadExecutor taskHelper;

    static {
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        ioExecutor = Executors.newFixedThreadPool(availableProcessors, new NamedThreadFactory("io"));
        diskExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory("diskIO"));
        Executors.newScheduledThreadPool(availableProcessors, new NamedThreadFactory("scheduled"));
        taskHelper = new MainThreadExecutor();
    }

    public ThreadPools() {}

    public ThreadPools(int i) {}
}
