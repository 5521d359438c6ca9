/*
 * Holds one shared NetError value for ERR_NETWORK_CHANGED, built from the net::-prefixed code and
 * 4. Equality depends on the class alone.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class NetworkChangedError extends NetError {
    public static final NetworkChangedError NETWORK_CHANGED = new NetworkChangedError("net::ERR_NETWORK_CHANGED", 4);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A second instance built with another message still equals the shared one.
        return !(other instanceof NetworkChangedError) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -1485714141;
    }

    @Override
    public final String toString() {
        return "ERR_NETWORK_CHANGED";
    }

    public NetworkChangedError(String str, int i) {
        super(str, i);
    }
}
