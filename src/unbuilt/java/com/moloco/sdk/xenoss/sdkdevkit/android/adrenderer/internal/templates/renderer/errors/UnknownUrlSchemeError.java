/*
 * Holds one shared error for ERR_UNKNOWN_URL_SCHEME that extends RendererError directly. It is not
 * reportable but is retryable, and toString gives the code without the net:: prefix.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class UnknownUrlSchemeError extends RendererError {
    public static final UnknownUrlSchemeError UNKNOWN_URL_SCHEME = new UnknownUrlSchemeError("net::ERR_UNKNOWN_URL_SCHEME", false, true);

    @Override
    public final String getMessage() {
        // This fixed literal overrides the base getMessage, so it ignores whatever string reached
        // the constructor.
        return "net::ERR_UNKNOWN_URL_SCHEME";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // True for every UnknownUrlSchemeError, false for null or other types.
        return !(other instanceof UnknownUrlSchemeError) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 284504500;
    }

    @Override
    public final String toString() {
        return "ERR_UNKNOWN_URL_SCHEME";
    }

    public UnknownUrlSchemeError(String str, boolean z, boolean z2) {
        super(str, z, z2);
    }
}
