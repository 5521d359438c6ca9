/*
 * Makes daemon threads at priority 9 with a recognizable name and a handler that ignores uncaught
 * exceptions.
 */
package com.tormelin.component.core.googleadid;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String namePrefix = "GoogleAdId";

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread newThread = Executors.defaultThreadFactory().newThread(runnable);
        newThread.setPriority(9);
        // A default name such as pool-1-thread-1 becomes
        // CDComponent-pool-1-thread-1-Thread-GoogleAdId.
        newThread.setName("CDComponent-" + newThread.getName() + "-Thread-" + this.namePrefix);
        newThread.setDaemon(true);
        newThread.setUncaughtExceptionHandler(new SilentExceptionHandler());
        return newThread;
    }
}
