/*
 * Holds one shared NetError value for ERR_CLEARTEXT_NOT_PERMITTED, built from the net::-prefixed
 * code and 4. Equality depends only on the class, never on the arguments.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class CleartextNotPermittedError extends NetError {
    public static final CleartextNotPermittedError CLEARTEXT_NOT_PERMITTED = new CleartextNotPermittedError("net::ERR_CLEARTEXT_NOT_PERMITTED", 4);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Returns true for every CleartextNotPermittedError and false for null or any other type.
        return !(other instanceof CleartextNotPermittedError) ? false : true;
    }

    @Override
    public final int hashCode() {
        // Fixed value, so instances that equals treats as equal always hash alike.
        return -1499225977;
    }

    @Override
    public final String toString() {
        return "ERR_CLEARTEXT_NOT_PERMITTED";
    }

    public CleartextNotPermittedError(String str, int i) {
        super(str, i);
    }
}
