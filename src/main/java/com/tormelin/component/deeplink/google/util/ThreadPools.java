/*
 * Records the processor count and builds ThreadPoolExecutors whose threads are named from a
 * prefix.
 */
package com.tormelin.component.deeplink.google.util;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ThreadPools {
    /**
     * Read once when the class loads; later changes in the number of available processors are not
     * reflected.
     */
    public static final int availableCores;

    static {
        AtomicInteger atomicInteger = new AtomicInteger(1);
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        availableCores = availableProcessors;
    }

    public static ThreadPoolExecutor newThreadPool(String prefix, int corePoolSize, int maxPoolSize, long keepAlive, TimeUnit keepAliveUnit, boolean allowCoreThreadTimeout, BlockingQueue<Runnable> blockingQueue, RejectedExecutionHandler handler) {
        // A null handler becomes DiscardPolicy, so tasks refused by a full queue or a shut-down
        // pool are dropped silently.
        ThreadPoolExecutor poolExecutor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAlive, keepAliveUnit, blockingQueue, new PrefixThreadFactory(prefix), handler == null ? new ThreadPoolExecutor.DiscardPolicy() : handler);
        // When true, core threads also end after keepAlive idle time, so an idle pool can shrink
        // to zero threads.
        poolExecutor.allowCoreThreadTimeOut(allowCoreThreadTimeout);
        return poolExecutor;
    }
}
