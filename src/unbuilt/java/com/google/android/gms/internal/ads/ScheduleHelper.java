/*
 * Forwards four scheduling requests, fixed rate, fixed delay, delayed callable and delayed
 * runnable, to matching methods of the given zzhch object, passing delays and TimeUnit through
 * unchanged and returning its ScheduledFuture.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public abstract class ScheduleHelper {
    public static ScheduledFuture scheduleAtFixedRate(zzhch runnable, Runnable command, long initialDelay, long tryLockDuration, TimeUnit timeUnit) {
        // No delay or period checks happen here; negative or zero values go straight to zzg_3.
        return runnable.zzg_3(command, initialDelay, tryLockDuration, timeUnit);
    }

    public static ScheduledFuture scheduleWithFixedDelay(zzhch service, Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return service.zzf_3(command, initialDelay, delay, unit);
    }

    public static ScheduledFuture scheduleCallable(zzhch callable, Callable command, long tryLock, TimeUnit timeoutMs) {
        return callable.zze_3(command, tryLock, timeoutMs);
    }

    public static ScheduledFuture scheduleRunnable(zzhch runnable, Runnable command, long delay, TimeUnit unit) {
        return runnable.zzd_3(command, delay, unit);
    }
}
