/*
 * Holds one shared NetError value for ERR_HTTP2_PING_FAILED, built from the net::-prefixed code
 * and 4; toString returns the code without that prefix.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class Http2PingFailedError extends NetError {
    public static final Http2PingFailedError HTTP2_PING_FAILED = new Http2PingFailedError("net::ERR_HTTP2_PING_FAILED", 4);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Class-only equality: true for any Http2PingFailedError, false for null and other types.
        return !(other instanceof Http2PingFailedError) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 505018197;
    }

    @Override
    public final String toString() {
        return "ERR_HTTP2_PING_FAILED";
    }

    public Http2PingFailedError(String str, int i) {
        super(str, i);
    }
}
