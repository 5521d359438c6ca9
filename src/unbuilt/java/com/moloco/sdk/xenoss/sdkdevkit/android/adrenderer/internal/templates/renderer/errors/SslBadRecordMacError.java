/*
 * Holds one shared NetError value for ERR_SSL_BAD_RECORD_MAC_ALERT. Unlike the timeout and
 * connection errors, it uses NetError's single-argument constructor and passes no number.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class SslBadRecordMacError extends NetError {
    public static final SslBadRecordMacError SSL_BAD_RECORD_MAC_ALERT = new SslBadRecordMacError("net::ERR_SSL_BAD_RECORD_MAC_ALERT");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal to any SslBadRecordMacError regardless of its message; false for null.
        return !(other instanceof SslBadRecordMacError) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 1157822157;
    }

    @Override
    public final String toString() {
        return "ERR_SSL_BAD_RECORD_MAC_ALERT";
    }

    public SslBadRecordMacError(String str) {
        super(str);
    }
}
