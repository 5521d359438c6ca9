/*
 * Holds one shared NetError value for ERR_SSL_PROTOCOL_ERROR, built with only the net::-prefixed
 * code through NetError's one-argument constructor.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class SslProtocolError extends NetError {
    public static final SslProtocolError SSL_PROTOCOL_ERROR = new SslProtocolError("net::ERR_SSL_PROTOCOL_ERROR");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Class-only equality: every instance matches and null gives false.
        return !(other instanceof SslProtocolError) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -715617482;
    }

    @Override
    public final String toString() {
        return "ERR_SSL_PROTOCOL_ERROR";
    }

    public SslProtocolError(String str) {
        super(str);
    }
}
