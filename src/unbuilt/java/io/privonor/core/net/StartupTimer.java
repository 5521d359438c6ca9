/*
 * Records SystemClock.uptimeMillis, which excludes deep sleep, as the start time at construction.
 */
package io.privonor.core.net;

import android.os.SystemClock;

/**
 * Minimal Startup Timer
 */
public final class StartupTimer {
    public final long startTime;

    public long elapsedMillis;

    public StartupTimer() {
        InitStep step = InitStep.INIT;
        startTime = SystemClock.uptimeMillis();
    }
}
