/*
 * Represents an offset as a time in milliseconds, with value-based equality on that single long.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public final class VastOffsetMillis extends VastOffset {
    public final long millis;

    public VastOffsetMillis(long millis) {
        this.millis = millis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof VastOffsetMillis)) return false;
        // Two instances are equal only when both are VastOffsetMillis with the same millis, so an
        // equal value held by a VastOffsetPercent never matches.
        return this.millis == ((VastOffsetMillis) obj).millis;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the same millis value that equals compares, so equal objects always
        // hash alike.
        return Long.hashCode(this.millis);
    }

    @Override
    public final String toString() {
        // The text starts with the Time(millis= prefix, then the value, then a closing parenthesis
        // is appended.
        return androidx.appcompat.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwww(new StringBuilder("Time(millis="), this.millis, ')');
    }
}
