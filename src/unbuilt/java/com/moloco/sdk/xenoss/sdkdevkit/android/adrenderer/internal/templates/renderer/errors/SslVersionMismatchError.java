/*
 * Holds one shared NetError value for ERR_SSL_VERSION_OR_CIPHER_MISMATCH, built with only the
 * prefixed code. Note that the class name differs from the code it carries.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class SslVersionMismatchError extends NetError {
    public static final SslVersionMismatchError SSL_VERSION_OR_CIPHER_MISMATCH = new SslVersionMismatchError("net::ERR_SSL_VERSION_OR_CIPHER_MISMATCH");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // True for any SslVersionMismatchError; the message string is never compared.
        return !(other instanceof SslVersionMismatchError) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 516103234;
    }

    @Override
    public final String toString() {
        return "ERR_SSL_VERSION_OR_CIPHER_MISMATCH";
    }

    public SslVersionMismatchError(String str) {
        super(str);
    }
}
