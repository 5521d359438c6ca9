package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

/**
 * Holds one shared NetError value for ERR_TIMED_OUT with 3, the same number
 * ConnectionTimedOutError passes. Every instance is equal to every other.
 */
public final class TimedOutError extends NetError {
    public static final TimedOutError TIMED_OUT = new TimedOutError("net::ERR_TIMED_OUT", 3);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null and other types fail the instanceof check and return false.
        return !(other instanceof TimedOutError) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 389383759;
    }

    @Override
    public final String toString() {
        return "ERR_TIMED_OUT";
    }

    public TimedOutError(String str, int i) {
        super(str, i);
    }
}
