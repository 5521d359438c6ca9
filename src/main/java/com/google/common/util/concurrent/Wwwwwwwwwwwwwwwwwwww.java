/*
 * Static helpers that forward each scheduling request unchanged to a
 * ListeningScheduledExecutorService and return the future it gives back. The class holds no state,
 * so the helpers may be called in any order.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public abstract class Wwwwwwwwwwwwwwwwwwww {
    /**
     * Fixed delay: each next run starts delay units after the previous run ends, so a slow run
     * pushes later runs back.
     */
    public static ScheduledFuture Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ListeningScheduledExecutorService listeningScheduledExecutorService, Runnable runnable, long initialDelay, long delay, TimeUnit timeUnit) {
        return listeningScheduledExecutorService.scheduleWithFixedDelay(runnable, initialDelay, delay, timeUnit);
    }

    /**
     * Fixed rate: runs are spaced period units apart, counted from start to start rather than from
     * the end of the last run.
     */
    public static ScheduledFuture Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ListeningScheduledExecutorService listeningScheduledExecutorService, Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        return listeningScheduledExecutorService.scheduleAtFixedRate(runnable, initialDelay, period, timeUnit);
    }

    public static ScheduledFuture Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ListeningScheduledExecutorService listeningScheduledExecutorService, Callable callable, long delay, TimeUnit timeUnit) {
        return listeningScheduledExecutorService.schedule(callable, delay, timeUnit);
    }

    public static ScheduledFuture Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ListeningScheduledExecutorService listeningScheduledExecutorService, Runnable runnable, long delay, TimeUnit timeUnit) {
        return listeningScheduledExecutorService.schedule(runnable, delay, timeUnit);
    }
}
