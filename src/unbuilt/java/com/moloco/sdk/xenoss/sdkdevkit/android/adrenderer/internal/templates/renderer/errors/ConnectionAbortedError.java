package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

/**
 * Represents a network error indicating that the connection was aborted.
 *
 * This error occurs when an established connection is prematurely terminated,
 * often due to a failure on either the client or server side.
 *
 */
public final class ConnectionAbortedError extends NetError {
    /**
     * Constant instance of ConnectionAbortedError to be used as an
     * error indication.
     */
    public static final ConnectionAbortedError CONNECTION_ABORTED =
            new ConnectionAbortedError("net::ERR_CONNECTION_ABORTED", 0);

    /**
     * Any two ConnectionAbortedError instances are equal, whatever name or code they hold.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnectionAbortedError)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash keeps equal instances hashing alike, as equals requires.
     */
    @Override
    public final int hashCode() {
        return -262105110;
    }

    @Override
    public final String toString() {
        return "ERR_CONNECTION_ABORTED";
    }

    /**
     * CONNECTION_ABORTED passes code 0, shared with other connection errors, so only the class
     * tells them apart.
     */
    public ConnectionAbortedError(String errorName, int errorCode) {
        super(errorName, errorCode);
    }
}
