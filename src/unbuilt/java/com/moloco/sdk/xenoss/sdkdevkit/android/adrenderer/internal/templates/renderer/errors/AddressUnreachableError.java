package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

/**
 * Represents a network error indicating that the address is unreachable.
 *
 * This error occurs when the device cannot reach the specified address
 * due to network issues or incorrect addressing.
 *
 */
public final class AddressUnreachableError extends NetError {
    /**
     * Constant instance of AddressUnreachableError to be used as an
     * error indication.
     */
    public static final AddressUnreachableError ADDRESS_UNREACHABLE =
            new AddressUnreachableError("net::ERR_ADDRESS_UNREACHABLE", 1);

    /**
     * Any two AddressUnreachableError instances are equal, whatever name or code they hold.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddressUnreachableError)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash keeps equal instances hashing alike, as equals requires.
     */
    @Override
    public final int hashCode() {
        return -557181147;
    }

    /**
     * Fixed text that ignores errorName, so it lacks the "net::" prefix of ADDRESS_UNREACHABLE.
     */
    @Override
    public final String toString() {
        return "ERR_ADDRESS_UNREACHABLE";
    }

    public AddressUnreachableError(String errorName, int errorCode) {
        super(errorName, errorCode);
    }
}
