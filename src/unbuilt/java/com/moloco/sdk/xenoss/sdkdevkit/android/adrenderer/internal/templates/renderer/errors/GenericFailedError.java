/*
 * Holds one shared NetError value for the plain ERR_FAILED code with 4. Every instance is equal to
 * every other and returns the same hash.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class GenericFailedError extends NetError {
    public static final GenericFailedError FAILED = new GenericFailedError("net::ERR_FAILED", 4);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only the class is checked, so two instances built with different strings still compare
        // equal.
        return !(other instanceof GenericFailedError) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 1678282877;
    }

    @Override
    public final String toString() {
        return "ERR_FAILED";
    }

    public GenericFailedError(String str, int i) {
        super(str, i);
    }
}
