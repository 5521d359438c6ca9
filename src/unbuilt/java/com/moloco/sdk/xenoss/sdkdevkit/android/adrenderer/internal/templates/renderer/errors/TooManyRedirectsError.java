package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

/**
 * Holds one shared error for ERR_TOO_MANY_REDIRECTS that extends RendererError directly. Unlike
 * ProxyConnectionFailedError, it is both reportable and retryable.
 */
public final class TooManyRedirectsError extends RendererError {
    public static final TooManyRedirectsError TOO_MANY_REDIRECTS = new TooManyRedirectsError("net::ERR_TOO_MANY_REDIRECTS", true, true);

    @Override
    public final String getMessage() {
        // Returns this fixed string, so the stored message field only matches it when the
        // constructor receives the same text.
        return "net::ERR_TOO_MANY_REDIRECTS";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any TooManyRedirectsError is equal to any other; null gives false.
        return !(other instanceof TooManyRedirectsError) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -1800342769;
    }

    @Override
    public final String toString() {
        return "ERR_TOO_MANY_REDIRECTS";
    }

    public TooManyRedirectsError(String str, boolean z, boolean z2) {
        super(str, z, z2);
    }
}
