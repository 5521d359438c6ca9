/*
 * Builds thread factories that give each new thread a fixed prefix and a per-factory sequence
 * number.
 */
package io.privonor.executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ThreadFactories {

    public static final ThreadFactory namedThreadFactory(final String name) {
        // Each factory owns its own counter starting at 1, so threads are named name-1, name-2 and
        // so on. The atomic increment keeps the numbers distinct when threads are created
        // concurrently.
        final AtomicInteger counter = new AtomicInteger(1);
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                return ThreadFactories.newNamedThread(name, counter, runnable);
            }
        };
    }

    public static final Thread newNamedThread(final String name, final AtomicInteger counter, Runnable runnable) {
        return new Thread(runnable, name + "-" + counter.getAndIncrement());
    }
}
