/*
 * Base type for renderer failures. Each instance stores a message and two flags, reportable and
 * retryable, set once through the constructor in that order. getMessage returns the stored message
 * unless a subclass overrides it.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticServiceFactory;

public abstract class RendererError {
    /**
     * The Kotlin lazy delegate builds this on first access and reuses it afterwards.
     */
    public static final Lazy staticRenderer$delegate = LazyKt.lazy(new StaticServiceFactory(1));

    public final String message;
    public final boolean reportable;
    public final boolean retryable;

    public RendererError(String str, boolean z, boolean z2) {
        this.message = str;
        this.reportable = z;
        this.retryable = z2;
    }

    public String getMessage() {
        return this.message;
    }
}
