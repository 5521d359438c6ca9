/*
 * Looks up the advertising ID by trying AdIdInfoProvider first and then a two-step fallback. Each
 * fallback step runs on a shared scheduled executor under its own timeout. activeLookups counts
 * the blocking lookups in progress, and callWithTimeout recreates the executor on demand. The
 * listener variant runs the blocking lookup on its own thread and delivers the result on the main
 * thread.
 */
package com.tormelin.component.core.googleadid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.WorkerThread;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class GoogleAdId {
    public static volatile ExecutorHolder executorHolder;
    private static int activeLookups;

    public interface OnGoogleAdIdReadListener {
        void onGoogleAdIdRead(String str);
    }

    @WorkerThread
    public static String getGoogleAdId(Context context) {
        synchronized (GoogleAdId.class) {
            activeLookups++;
        }
        String str = null;
        try {
            // Any failure here is swallowed; a null ID sends the lookup to the fallback below.
            str = AdIdInfoProvider.getInfo(context).adId;
        } catch (Exception unused) {
        }
        if (str == null) {
            // The first step gets 11 s; if it yields null or times out, the second step is skipped
            // and the result stays null.
            Object obj = callWithTimeout(new AdIdTokenCallable(context), 11000L);
            if (obj != null) {
                str = (String) callWithTimeout(new PendingPurchasesSyncWorker(context, obj), 1000L);
            }
        }
        // Stops the shared worker thread once no lookup is still running; the next lookup makes a
        // new one.
        synchronized (GoogleAdId.class) {
            activeLookups--;
            if (activeLookups == 0 && executorHolder != null) {
                executorHolder.executor.shutdownNow();
                executorHolder = null;
            }
        }
        return str;
    }

    /**
     * Returns the callable's result, or null on timeout, interrupt or failure; the executor is
     * created lazily under a double-checked lock on the volatile field.
     */
    public static Object callWithTimeout(Callable callable, long j2) {
        ExecutorHolder holder = executorHolder;
        if (holder == null) {
            synchronized (GoogleAdId.class) {
                if (executorHolder == null) {
                    executorHolder = new ExecutorHolder();
                }
                holder = executorHolder;
            }
        }
        Future future = holder.executor.schedule(new SafeCallable(callable), 0L, TimeUnit.MILLISECONDS);
        try {
            return future.get(j2, TimeUnit.MILLISECONDS);
        } catch (Exception unused) {
            return null;
        }
    }

    public static void getGoogleAdId(Context context, OnGoogleAdIdReadListener onGoogleAdIdReadListener) {
        AcknowledgeContinuation acknowledgeContinuation = new AcknowledgeContinuation(onGoogleAdIdReadListener);
        // Must be a Context[] at runtime, because AdIdFetchTask casts the array back to Context[].
        Context[] contexts = {context};
        Handler handler = new Handler(Looper.getMainLooper());
        Executors.newSingleThreadExecutor().execute(new AdIdFetchTask(acknowledgeContinuation, contexts, handler));
    }
}
