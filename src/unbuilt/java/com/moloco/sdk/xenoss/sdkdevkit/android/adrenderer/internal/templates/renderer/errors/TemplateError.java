/*
 * Base for template rendering errors: each carries a code plus retry and report flags fixed at
 * construction, and all subclasses share one lazily built value.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

import com.moloco.sdk.service_locator.ServiceLocatorInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Represents errors that can occur during template rendering.
 */
public abstract class TemplateError {
    public final String code;
    public final boolean retryable;
    public final boolean reportable;

    public TemplateError(String code, boolean retryable, boolean reportable) {
        this.code = code;
        this.retryable = retryable;
        this.reportable = reportable;
    }

    /**
     * Computed once, on first access, by the initializer passed to lazy.
     */
    public static final Lazy lazyValue = LazyKt.lazy(new ServiceLocatorInitializer(23));

    public String getCode() {
        return code;
    }
}
