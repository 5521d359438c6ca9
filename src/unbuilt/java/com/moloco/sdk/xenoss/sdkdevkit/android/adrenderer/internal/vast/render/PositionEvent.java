/*
 * Playback event that reports the current position and the total duration in milliseconds, with
 * value semantics. Equality compares both fields, the hash combines both, and toString prints
 * both.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

public final class PositionEvent extends PlaybackEvent {

    public final long currentPositionMillis;

    public final long totalDurationMillis;

    public PositionEvent(long currentPositionMillis, long totalDurationMillis) {
        this.currentPositionMillis = currentPositionMillis;
        this.totalDurationMillis = totalDurationMillis;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PositionEvent)) {
            return false;
        }
        PositionEvent other = (PositionEvent) o;
        // Position is compared first and a mismatch returns at once, so the duration is checked
        // only when positions agree.
        if (currentPositionMillis != other.currentPositionMillis) {
            return false;
        }
        return totalDurationMillis == other.totalDurationMillis;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: for position 1 and duration 2, Long.hashCode gives 1
        // and 2, so the hash is 1 * 31 + 2 = 33.
        int i = Long.hashCode(currentPositionMillis) * 31;
        return Long.hashCode(totalDurationMillis) + i;
    }

    @Override
    public final String toString() {
        // The builder already holds both labels and the position value, and the helper receives
        // the duration and a closing parenthesis.
        return androidx.appcompat.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwww(
                new StringBuilder("Position(currentPositionMillis=").append(currentPositionMillis)
                        .append(", totalDurationMillis="),
                totalDurationMillis, ')');
    }

}
