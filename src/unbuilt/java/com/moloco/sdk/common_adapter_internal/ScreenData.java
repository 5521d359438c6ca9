/*
 * Immutable value holding screen size in pixels and dp, the density in dpi and a pixel ratio.
 * Equality, hashing and the text form all cover the same six fields, so two instances built from
 * the same measurements compare equal and hash alike.
 */
package com.moloco.sdk.common_adapter_internal;

import androidx.compose.foundation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

public final class ScreenData {

    public final int widthPx;

    public final int heightPx;

    public final float widthDp;

    public final float heightDp;

    public final int dpi;

    public final float pxRatio;

    /**
     * Parameter order (widthDp, widthPx, heightDp, heightPx, pxRatio, dpi) differs from field
     * order, so callers must pass the arguments in exactly this order.
     */
    public ScreenData(
            float widthDp,
            int widthPx,
            float heightDp,
            int heightPx,
            float pxRatio,
            int dpi
    ) {
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.dpi = dpi;
        this.pxRatio = pxRatio;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScreenData)) {
            return false;
        }
        ScreenData other = (ScreenData) o;
        if (widthPx != other.widthPx) {
            return false;
        }
        if (heightPx != other.heightPx) {
            return false;
        }
        // Float.compare is used instead of == so that NaN equals NaN and 0.0f differs from -0.0f,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(widthDp, other.widthDp) != 0) {
            return false;
        }
        if (Float.compare(heightDp, other.heightDp) != 0) {
            return false;
        }
        if (dpi != other.dpi) {
            return false;
        }
        return Float.compare(pxRatio, other.pxRatio) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is built as a chain: the running value is passed with 31 to a helper for each
        // field in order widthPx, heightPx, widthDp, heightDp, dpi; pxRatio's hash is then added
        // last with no multiplier.
        int widthHash = Integer.hashCode(widthPx) * 31;
        int withHeight = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(heightPx,
                widthHash, 31);
        int withWidthDp = androidx.appcompat.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(widthDp,
                withHeight, 31);
        int withHeightDp = androidx.appcompat.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(heightDp,
                withWidthDp, 31);
        int withDpi = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(dpi,
                withHeightDp, 31);
        return Float.hashCode(pxRatio) + withDpi;
    }

    @Override
    public final String toString() {
        // The builder ends at "pxRatio=", and the helper receives pxRatio and ')' to finish the
        // text.
        return androidx.appcompat.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwww(new StringBuilder("ScreenData(widthPx=")
                .append(widthPx).append(", heightPx=")
                .append(heightPx).append(", widthDp=").append(widthDp)
                .append(", heightDp=").append(heightDp).append(", dpi=")
                .append(dpi).append(", pxRatio="), pxRatio, ')');
    }
}
