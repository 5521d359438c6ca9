/*
 * Holds one static Lazy, created during class initialization from a StaticServiceFactory, which
 * callers read through the scopeLazy field.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticServiceFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ScopeHolder {

    public static final Lazy scopeLazy;

    static {
        scopeLazy = LazyKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new StaticServiceFactory(13));
    }
}
