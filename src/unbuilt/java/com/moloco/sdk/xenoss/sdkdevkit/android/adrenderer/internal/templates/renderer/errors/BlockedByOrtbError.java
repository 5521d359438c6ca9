/*
 * Holds one shared NetError value for ERR_BLOCKED_BY_ORTB. It passes NetError the net::-prefixed
 * code and 4, and toString drops the prefix.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class BlockedByOrtbError extends NetError {
    public static final BlockedByOrtbError BLOCKED_BY_ORTB = new BlockedByOrtbError("net::ERR_BLOCKED_BY_ORTB", 4);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any instance of this final class is equal to any other, whatever its arguments; null
        // fails the instanceof test.
        return !(other instanceof BlockedByOrtbError) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 2086682310;
    }

    @Override
    public final String toString() {
        return "ERR_BLOCKED_BY_ORTB";
    }

    public BlockedByOrtbError(String str, int i) {
        super(str, i);
    }
}
