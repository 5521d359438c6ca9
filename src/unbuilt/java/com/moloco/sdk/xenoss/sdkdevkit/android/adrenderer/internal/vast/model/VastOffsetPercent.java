/*
 * Represents an offset as a whole-number percentage, with value-based equality on that int.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

import app.util.PathStringUtils;

public final class VastOffsetPercent extends VastOffset {
    public final int percents;

    public VastOffsetPercent(int i) {
        this.percents = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof VastOffsetPercent)) return false;
        // Equality checks only the type and the percents value, so 50 percent never equals a
        // millisecond offset of 50.
        return this.percents == ((VastOffsetPercent) obj).percents;
    }

    @Override
    public final int hashCode() {
        // The hash uses the same field as equals, which keeps it consistent for use in hash-based
        // collections.
        return Integer.hashCode(this.percents);
    }

    @Override
    public final String toString() {
        // The Percents(percents= prefix is followed by the int value and a closing parenthesis.
        return PathStringUtils.appendIntAndChar(new StringBuilder("Percents(percents="), this.percents, ')');
    }
}
