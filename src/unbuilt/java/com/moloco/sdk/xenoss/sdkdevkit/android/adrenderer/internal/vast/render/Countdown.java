/*
 * Render data holding a countdown length in seconds, with value equality so countdowns of equal
 * length compare equal.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import kotlin.UInt;

public final class Countdown extends RenderData {
    public final int seconds;

    public Countdown(int seconds) {
        this.seconds = seconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Countdown)) {
            return false;
        }
        Countdown countdown = (Countdown) obj;
        // Only seconds is compared, matching hashCode, so Countdown(5) equals any other
        // Countdown(5).
        return this.seconds == countdown.seconds;
    }

    @Override
    public final int hashCode() {
        UInt.Companion companion = UInt.Companion;
        return Integer.hashCode(this.seconds);
    }

    @Override
    public final String toString() {
        // seconds is an unsigned value
        return "Countdown(seconds=" + UInt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.seconds) + ")";
    }
}
