/*
 * Holds one shared NetError value for ERR_QUIC_PROTOCOL_ERROR with 4. All instances are equal and
 * share one hash code.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class QuicProtocolError extends NetError {
    public static final QuicProtocolError QUIC_PROTOCOL_ERROR = new QuicProtocolError("net::ERR_QUIC_PROTOCOL_ERROR", 4);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only the runtime class decides equality, so the constructor arguments never matter here.
        return !(other instanceof QuicProtocolError) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -1472226974;
    }

    @Override
    public final String toString() {
        return "ERR_QUIC_PROTOCOL_ERROR";
    }

    public QuicProtocolError(String str, int i) {
        super(str, i);
    }
}
