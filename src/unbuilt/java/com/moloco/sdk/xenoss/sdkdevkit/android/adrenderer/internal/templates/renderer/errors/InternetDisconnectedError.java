/*
 * Holds one shared NetError value for ERR_INTERNET_DISCONNECTED. It passes 1, the same number
 * NameNotResolvedError uses, rather than the 4 most of these errors pass.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class InternetDisconnectedError extends NetError {
    public static final InternetDisconnectedError INTERNET_DISCONNECTED = new InternetDisconnectedError("net::ERR_INTERNET_DISCONNECTED", 1);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal to any InternetDisconnectedError whatever its arguments; false for null or other
        // types.
        return !(other instanceof InternetDisconnectedError) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 909214677;
    }

    @Override
    public final String toString() {
        return "ERR_INTERNET_DISCONNECTED";
    }

    public InternetDisconnectedError(String str, int i) {
        super(str, i);
    }
}
