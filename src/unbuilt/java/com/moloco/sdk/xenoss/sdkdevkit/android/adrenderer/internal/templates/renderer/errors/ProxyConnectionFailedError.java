/*
 * Holds one shared error for ERR_PROXY_CONNECTION_FAILED that extends RendererError directly. It
 * is marked not reportable but retryable.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class ProxyConnectionFailedError extends RendererError {
    public static final ProxyConnectionFailedError PROXY_CONNECTION_FAILED = new ProxyConnectionFailedError("net::ERR_PROXY_CONNECTION_FAILED", false, true);

    @Override
    public final String getMessage() {
        // Returns this literal even if a different string was passed to the constructor, in which
        // case the message field and getMessage disagree.
        return "net::ERR_PROXY_CONNECTION_FAILED";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // True for any ProxyConnectionFailedError, false for null or other types.
        return !(other instanceof ProxyConnectionFailedError) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 120626217;
    }

    @Override
    public final String toString() {
        return "ERR_PROXY_CONNECTION_FAILED";
    }

    public ProxyConnectionFailedError(String str, boolean z, boolean z2) {
        super(str, z, z2);
    }
}
