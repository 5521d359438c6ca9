package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

/**
 * Represents a network error indicating that the connection was closed.
 *
 * This error occurs when an active connection is unexpectedly closed,
 * often due to server-side issues or network disruptions.
 *
 */
public final class ConnectionClosedError extends NetError {
    /**
     * Constant instance of ConnectionClosedError to be used as an
     * error indication.
     */
    public static final ConnectionClosedError CONNECTION_CLOSED =
            new ConnectionClosedError("net::ERR_CONNECTION_CLOSED", 0);

    /**
     * Any two ConnectionClosedError instances are equal, whatever name or code they hold.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnectionClosedError)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash keeps equal instances hashing alike, as equals requires.
     */
    @Override
    public final int hashCode() {
        return -219055663;
    }

    /**
     * Fixed text that ignores errorName, so it lacks the "net::" prefix of CONNECTION_CLOSED.
     */
    @Override
    public final String toString() {
        return "ERR_CONNECTION_CLOSED";
    }

    public ConnectionClosedError(String errorName, int errorCode) {
        super(errorName, errorCode);
    }
}
