/*
 * Stores a spacing value and a variant code, and on each call forwards them with the density and
 * widths to one of two spacing calculations.
 */
package androidx.compose.foundation;

import androidx.compose.ui.unit.Density;

public final class BasicMarqueeSpacing implements MarqueeSpacing {
    public final int variant;
    public final float spacing;

    public BasicMarqueeSpacing(float spacing, int variant) {
        this.variant = variant;
        this.spacing = spacing;
    }

    @Override
    public final int calculateSpacing(Density density, int containerWidth, int textWidth) {
        // Variant 0 uses BasicMarqueeKt.basicSpacing, and every other variant uses the companion's
        // defaultSpacing.
        switch (variant) {
            case 0:
                return BasicMarqueeKt.basicSpacing(spacing, density, containerWidth, textWidth);
            default:
                return MarqueeSpacing.Companion.defaultSpacing(spacing, density, containerWidth, textWidth);
        }
    }
}
