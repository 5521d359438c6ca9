/*
 * Immutable width and height in dp, compared and hashed by value.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

public final class DpSize2 {
    public final float heightDp;
    public final float widthDp;

    /**
     * Arguments come as width then height, even though heightDp is declared first.
     */
    public DpSize2(float f, float f2) {
        this.widthDp = f;
        this.heightDp = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Float.compare makes NaN equal NaN and separates 0.0f from -0.0f.
        return obj instanceof DpSize2 && Float.compare(this.widthDp, ((DpSize2)obj).widthDp) == 0 && Float.compare(this.heightDp, ((DpSize2)obj).heightDp) == 0;
    }

    @Override
    public final int hashCode() {
        // Width's hash times 31 plus height's, matching the field order used in equals.
        return Float.hashCode(this.heightDp) + (Float.hashCode(this.widthDp) * 31);
    }

    @Override
    public final String toString() {
        return androidx.appcompat.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwww(new StringBuilder("Size(widthDp=").append(this.widthDp).append(", heightDp="), this.heightDp, ')');
    }
}
