/*
 * Holds one static Lazy, created during class initialization from a StaticServiceFactory, which
 * callers read through the clientLazy field.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticServiceFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ClientHolder {

    public static final Lazy clientLazy;

    static {
        clientLazy = LazyKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new StaticServiceFactory(14));
    }
}
