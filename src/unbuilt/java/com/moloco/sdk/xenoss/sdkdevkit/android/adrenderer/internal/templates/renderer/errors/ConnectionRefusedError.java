package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

/**
 * Represents a network error indicating that the connection was refused.
 *
 * This error occurs when an attempt to establish a connection to a server
 * is actively refused by the server, typically due to it not accepting connections
 * on the specified port.
 *
 */
public final class ConnectionRefusedError extends NetError {
    /**
     * Constant instance of ConnectionRefusedError to be used as an
     * error indication.
     */
    public static final ConnectionRefusedError CONNECTION_REFUSED =
            new ConnectionRefusedError("net::ERR_CONNECTION_REFUSED", 0);

    /**
     * Any two ConnectionRefusedError instances are equal, whatever name or code they hold.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnectionRefusedError)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash keeps equal instances hashing alike, as equals requires.
     */
    @Override
    public final int hashCode() {
        return 2018219755;
    }

    @Override
    public final String toString() {
        return "ERR_CONNECTION_REFUSED";
    }

    /**
     * CONNECTION_REFUSED passes code 0, the same as other connection errors, so only the class
     * tells them apart.
     */
    public ConnectionRefusedError(String errorName, int errorCode) {
        super(errorName, errorCode);
    }
}
