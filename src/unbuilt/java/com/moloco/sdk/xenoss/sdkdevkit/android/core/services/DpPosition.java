/*
 * Immutable top-left coordinate pair in dp, with value equality and a readable text form.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

public final class DpPosition {
    public final float topLeftXDp;
    public final float topLeftYDp;

    public DpPosition(float f, float f2) {
        this.topLeftXDp = f;
        this.topLeftYDp = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Float.compare is used rather than ==, so NaN matches NaN and 0.0f differs from -0.0f,
        // consistent with Float.hashCode.
        return obj instanceof DpPosition && Float.compare(this.topLeftXDp, ((DpPosition)obj).topLeftXDp) == 0 && Float.compare(this.topLeftYDp, ((DpPosition)obj).topLeftYDp) == 0;
    }

    @Override
    public final int hashCode() {
        // x's hash times 31 plus y's hash, so swapped coordinates usually hash differently.
        return Float.hashCode(this.topLeftYDp) + (Float.hashCode(this.topLeftXDp) * 31);
    }

    @Override
    public final String toString() {
        return androidx.appcompat.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwww(new StringBuilder("Position(topLeftXDp=").append(this.topLeftXDp).append(", topLeftYDp="), this.topLeftYDp, ')');
    }
}
