/*
 * Holds one snapshot of screen size in pixels and dp, plus density and dpi values, as an immutable
 * value. It has field-by-field equality, a matching hash and a readable text form.
 */
package com.moloco.sdk.internal.services;

public final class ScreenInfo {
    public final int screenWidthPx;
    public final float screenWidthDp;
    public final int screenHeightPx;
    public final float screenHeightDp;
    public final float density;
    public final int dpi;
    public final float xdpi;
    public final float ydpi;

    public ScreenInfo(int screenWidthPx, float screenWidthDp, int screenHeightPx,
                      float screenHeightDp, float density, int dpi, float xdpi, float ydpi) {
        this.screenWidthPx = screenWidthPx;
        this.screenWidthDp = screenWidthDp;
        this.screenHeightPx = screenHeightPx;
        this.screenHeightDp = screenHeightDp;
        this.density = density;
        this.dpi = dpi;
        this.xdpi = xdpi;
        this.ydpi = ydpi;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(other instanceof ScreenInfo)) return false;
        ScreenInfo that = (ScreenInfo) other;
        if (this.screenWidthPx != that.screenWidthPx) return false;
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which is
        // consistent with Float.hashCode.
        if (Float.compare(this.screenWidthDp, that.screenWidthDp) != 0) return false;
        if (this.screenHeightPx != that.screenHeightPx) return false;
        if (Float.compare(this.screenHeightDp, that.screenHeightDp) != 0) return false;
        if (Float.compare(this.density, that.density) != 0) return false;
        if (this.dpi != that.dpi) return false;
        if (Float.compare(this.xdpi, that.xdpi) != 0) return false;
        if (Float.compare(this.ydpi, that.ydpi) != 0) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each helper folds the next field into the running hash and multiplies by 31.
        int hash = Integer.hashCode(screenWidthPx) * 31;
        // Fields are folded in the same order equals checks them, so a field that is added or
        // removed must be updated in equals, hashCode and toString together.
        hash = androidx.appcompat.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(screenWidthDp, hash, 31);
        hash = androidx.compose.foundation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(screenHeightPx, hash, 31);
        hash = androidx.appcompat.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(screenHeightDp, hash, 31);
        hash = androidx.appcompat.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(density, hash, 31);
        hash = androidx.compose.foundation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(dpi, hash, 31);
        hash = androidx.appcompat.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(xdpi, hash, 31);
        // The last field, ydpi, is added without a further multiply, which closes the chain.
        return Float.hashCode(ydpi) + hash;
    }

    @Override
    public String toString() {
        // The builder ends with ", ydpi=", and the helper receives ydpi and the closing
        // parenthesis to finish the text, which reads like ScreenInfo(screenWidthPx=1080, ...,
        // ydpi=...).
        return androidx.appcompat.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwww(new StringBuilder("ScreenInfo(screenWidthPx=")
                .append(screenWidthPx).append(", screenWidthDp=")
                .append(screenWidthDp).append(", screenHeightPx=")
                .append(screenHeightPx).append(", screenHeightDp=")
                .append(screenHeightDp).append(", density=").append(density)
                .append(", dpi=").append(dpi).append(", xdpi=")
                .append(xdpi).append(", ydpi="), ydpi, ')');
    }
}
