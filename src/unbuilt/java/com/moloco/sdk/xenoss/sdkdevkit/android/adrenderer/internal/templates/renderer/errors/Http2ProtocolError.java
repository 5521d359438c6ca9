/*
 * Holds one shared NetError value for ERR_HTTP2_PROTOCOL_ERROR with 4. All instances compare equal
 * and share one fixed hash code.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class Http2ProtocolError extends NetError {
    public static final Http2ProtocolError HTTP2_PROTOCOL_ERROR = new Http2ProtocolError("net::ERR_HTTP2_PROTOCOL_ERROR", 4);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test rejects null, so equals(null) returns false and does not throw.
        return !(other instanceof Http2ProtocolError) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 1437709814;
    }

    @Override
    public final String toString() {
        return "ERR_HTTP2_PROTOCOL_ERROR";
    }

    public Http2ProtocolError(String str, int i) {
        super(str, i);
    }
}
