/*
 * Holds the thread pool that load tasks share, plus each format's running futures keyed by task id
 * and guarded by lock.
 */
package io.bidmachine.ads.networks.gam;

import io.bidmachine.AdsFormat;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

public final class GamResources {
    // One fewer than the available processors, kept between 2 and 4.
    public static final int threadCount = Math
            .max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));
    public final EnumMap<AdsFormat, Map<String, Future>> tasksByFormat;
    public final ScheduledExecutorService executor;
    public final Object lock;

    public GamResources() {
        executor = Executors.newScheduledThreadPool(threadCount);
        tasksByFormat = new EnumMap<AdsFormat, Map<String, Future>>(AdsFormat.class);
        lock = new Object();
    }

}
