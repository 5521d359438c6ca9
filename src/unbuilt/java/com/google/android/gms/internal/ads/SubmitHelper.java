/*
 * Routes a Callable, a Runnable with a result, and a bare Runnable to zzc, zzb and zza
 * respectively, returning each Future as given.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public abstract class SubmitHelper {
    public static Future submitCallable(zzhcg listener, Callable task) {
        return listener.zzc(task);
    }

    public static Future submitRunnableWithResult(zzhcg listener, Runnable task, Object result) {
        return listener.zzb(task, result);
    }

    public static Future submitRunnable(zzhcg listener, Runnable task) {
        return listener.zza(task);
    }
}
