/*
 * Holds a process-wide Lazy whose value a StaticServiceFactory builds on first access.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.core;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticServiceFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class CoreConstants {
    public static final Lazy staticRendererLazy = LazyKt.lazy(new StaticServiceFactory(12));
}
