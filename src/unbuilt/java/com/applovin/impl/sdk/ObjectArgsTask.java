/*
 * Runnable that stores untyped arguments and, on run, casts them for one of three four-argument
 * static calls chosen by kind: 0 targets SdkCore.listen, 1 targets
 * Uploader.Wwwwwwwwwwwwwwwwwwwwwwwwww, and any other value targets Call.a. The caller must supply
 * objects that match the chosen kind's casts; a non-null object of another type makes run throw
 * ClassCastException.
 */
package com.applovin.impl.sdk;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;

import io.privonor.johttp.Call;

import kotlin.jvm.functions.Function1;

public final class ObjectArgsTask implements Runnable {
    public final int kind;
    public final Object button;
    /**
     * Passed as the third argument in every branch.
     */
    public final int intArg;
    public final Object firstArg;
    public final Object secondArg;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SdkCore.listen((SdkCore) this.button, (String) this.firstArg, this.intArg, (String) this.secondArg);
                break;
            case 1:
                Uploader.Wwwwwwwwwwwwwwwwwwwwwwwwww((Uploader) this.button, (TransportContext) this.firstArg, this.intArg, (Runnable) this.secondArg);
                break;
            default:
                Call.a((Call) this.button, (Function1) this.firstArg, this.intArg, (Function1) this.secondArg);
                break;
        }
    }

    public ObjectArgsTask(Object target, int intArg, Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.button = target;
        this.firstArg = firstArg;
        this.intArg = intArg;
        this.secondArg = secondArg;
    }
}
