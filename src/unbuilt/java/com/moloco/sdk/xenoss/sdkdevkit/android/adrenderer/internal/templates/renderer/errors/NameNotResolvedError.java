/*
 * Holds one shared NetError value for ERR_NAME_NOT_RESOLVED with 1, matching
 * InternetDisconnectedError. toString gives the code without the net:: prefix.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class NameNotResolvedError extends NetError {
    public static final NameNotResolvedError NAME_NOT_RESOLVED = new NameNotResolvedError("net::ERR_NAME_NOT_RESOLVED", 1);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Every NameNotResolvedError is equal to every other; null and other types give false.
        return !(other instanceof NameNotResolvedError) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -1297026924;
    }

    @Override
    public final String toString() {
        return "ERR_NAME_NOT_RESOLVED";
    }

    public NameNotResolvedError(String str, int i) {
        super(str, i);
    }
}
