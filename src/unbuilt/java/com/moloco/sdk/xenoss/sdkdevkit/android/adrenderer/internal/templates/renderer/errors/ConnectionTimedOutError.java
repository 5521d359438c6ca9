/*
 * Holds one shared NetError value for ERR_CONNECTION_TIMED_OUT. It passes 3, the same number
 * TimedOutError uses, where most of these errors pass 4.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class ConnectionTimedOutError extends NetError {
    public static final ConnectionTimedOutError CONNECTION_TIMED_OUT = new ConnectionTimedOutError("net::ERR_CONNECTION_TIMED_OUT", 3);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal to any ConnectionTimedOutError regardless of its message or number; false for
        // null.
        return !(other instanceof ConnectionTimedOutError) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -56384004;
    }

    @Override
    public final String toString() {
        return "ERR_CONNECTION_TIMED_OUT";
    }

    public ConnectionTimedOutError(String str, int i) {
        super(str, i);
    }
}
