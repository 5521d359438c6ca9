/*
 * Reads the current thread's CPU time in milliseconds straight from SystemClock.
 */
package com.google.android.gms.common.util;

import android.os.SystemClock;

public abstract class ThreadTimeUtil {
    public static long getThreadTimeMillis(Clock clock) {
        return SystemClock.currentThreadTimeMillis();
    }
}
