/*
 * Playback event that carries a total duration in milliseconds and is compared by value, so equal
 * durations give equal events and equal hashes.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

public final class PreparingEvent extends PlaybackEvent {

    public final long totalDurationMillis;

    public PreparingEvent(long totalDurationMillis) {
        this.totalDurationMillis = totalDurationMillis;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PreparingEvent)) {
            return false;
        }
        PreparingEvent other = (PreparingEvent) o;
        return totalDurationMillis == other.totalDurationMillis;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the upper 32 bits into the lower, so 5000 hashes to 5000 while values
        // beyond the int range still spread.
        return Long.hashCode(totalDurationMillis);
    }

    @Override
    public final String toString() {
        return androidx.appcompat.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwww(
                new StringBuilder("Preparing(totalDurationMillis="), totalDurationMillis, ')');
    }

}
