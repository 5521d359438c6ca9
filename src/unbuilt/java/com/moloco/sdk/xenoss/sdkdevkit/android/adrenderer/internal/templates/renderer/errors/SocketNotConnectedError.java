package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

/**
 * Represents a network error indicating that the socket is not connected.
 *
 * This error occurs when an attempt to communicate via a socket
 * is made but the socket is not in a connected state.
 *
 */
public final class SocketNotConnectedError extends NetError {
    /**
     * Constant instance of SocketNotConnectedError to be used as an
     * error indication.
     */
    public static final SocketNotConnectedError SOCKET_NOT_CONNECTED =
            new SocketNotConnectedError("net::ERR_SOCKET_NOT_CONNECTED", 0);

    /**
     * Any two SocketNotConnectedError instances are equal, whatever name or code they hold.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SocketNotConnectedError)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash keeps equal instances hashing alike, as equals requires.
     */
    @Override
    public final int hashCode() {
        return 1961158189;
    }

    @Override
    public final String toString() {
        return "ERR_SOCKET_NOT_CONNECTED";
    }

    /**
     * SOCKET_NOT_CONNECTED uses code 0, shared with several sibling errors, so the code alone does
     * not identify the class.
     */
    public SocketNotConnectedError(String errorName, int errorCode) {
        super(errorName, errorCode);
    }
}
