package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

/**
 * Represents a network error indicating that the connection was reset.
 *
 * This error occurs when an ongoing connection is abruptly terminated,
 * often due to network issues or remote host closure.
 *
 */
public final class ConnectionResetError extends NetError {
    /**
     * Constant instance of ConnectionResetError to be used as an
     * error indication.
     */
    public static final ConnectionResetError CONNECTION_RESET =
            new ConnectionResetError("net::ERR_CONNECTION_RESET", 0);

    /**
     * Any two ConnectionResetError instances are equal, whatever name or code they hold.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnectionResetError)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash keeps equal instances hashing alike, as equals requires.
     */
    @Override
    public final int hashCode() {
        return 976412714;
    }

    /**
     * Fixed text that ignores errorName, so it lacks the "net::" prefix of CONNECTION_RESET.
     */
    @Override
    public final String toString() {
        return "ERR_CONNECTION_RESET";
    }

    public ConnectionResetError(String errorName, int errorCode) {
        super(errorName, errorCode);
    }
}
