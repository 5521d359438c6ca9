/*
 * Always reports unsupported and runs the runnable synchronously on the calling thread.
 */
package com.google.android.gms.internal.ads;

public abstract class ThreadHelper {
    public static boolean isSupported(zzvj handlerWrapper, zzvi handlerThread) {
        return false;
    }

    public static void runOnLooper(zzvj handlerWrapper, Runnable runnable) {
        runnable.run();
    }
}
