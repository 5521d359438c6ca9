/*
 * Defines the network error for an SSL bad record MAC alert, with a shared constant instance.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

/**
 * Bad record mac alert SSL error.
 */
public final class SslBadRecordMacAlertError extends NetworkError {
    public static final SslBadRecordMacAlertError SSL_BAD_RECORD_MAC_ALERT =
        new SslBadRecordMacAlertError("net::ERR_SSL_BAD_RECORD_MAC_ALERT");

    public SslBadRecordMacAlertError(String code) {
        super(code);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality depends on type alone and ignores the code, so any two instances are equal.
        if (!(other instanceof SslBadRecordMacAlertError)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps agreement with the type-only equals.
        return 1157822157;
    }

    @Override
    public String toString() {
        return "ERR_SSL_BAD_RECORD_MAC_ALERT";
    }
}
