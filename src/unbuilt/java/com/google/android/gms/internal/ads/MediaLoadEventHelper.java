/*
 * Static hooks for load events, started, completed, canceled, errored and upstream discard, each
 * taking an event time, an int, a period id and load data. Every body is empty, so calls return at
 * once.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;

public abstract class MediaLoadEventHelper {
    public static void onLoadStarted(zzxv listenerEventTime, int i, zzxk mediaPeriodId, zzxg mediaLoadData) {
        // NoOp
    }

    /**
     * The IOException is neither rethrown nor wrapped, so the call always returns normally.
     */
    public static void onLoadError(zzxv eventTime, int i, zzxk mediaPeriodId, zzxb loadEventInfo, zzxg mediaLoadData, IOException exception, boolean i2) {
        // NoOp
    }

    public static void onLoadCompleted(zzxv eventTime, int i, zzxk mediaPeriodId, zzxb loadEventInfo, zzxg mediaLoadData) {
        // NoOp
    }

    public static void onLoadCanceled(zzxv eventTime, int i, zzxk mediaPeriodId, zzxb loadEventInfo, zzxg mediaLoadData) {
        // NoOp
    }

    public static void onUpstreamDiscarded(zzxv eventTime, int i, zzxk mediaPeriodId, zzxb loadEventInfo, zzxg mediaLoadData, int i2) {
        // NoOp
    }
}
