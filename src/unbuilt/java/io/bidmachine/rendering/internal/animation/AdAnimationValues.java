/*
 * Immutable snapshot of alpha and X/Y translation, built from explicit values or read from a View,
 * with value-based equality. Equality uses Float.compare, so NaN equals NaN and 0.0f differs from
 * -0.0f, unlike a plain == check. hashCode is built from the same three fields, so two equal
 * snapshots also share a hash.
 */
package io.bidmachine.rendering.internal.animation;

import android.view.View;

public final class AdAnimationValues {

    public final float alpha;
    public final float translationX;
    public final float translationY;

    public AdAnimationValues(float alpha, float translationX, float translationY) {
        this.alpha = alpha;
        this.translationX = translationX;
        this.translationY = translationY;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdAnimationValues)) {
            return false;
        }
        AdAnimationValues other = (AdAnimationValues) o;
        if (Float.compare(alpha, other.alpha) != 0) {
            return false;
        }
        if (Float.compare(translationX, other.translationX) != 0) {
            return false;
        }
        return Float.compare(translationY, other.translationY) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts the usual 31-multiplier chain with alpha; translationY's hash is added last with
        // no further multiply.
        int i = Float.hashCode(alpha) * 31;
        // shared helper that folds a float into the running hash
        int i1 = androidx.appcompat.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(translationX,
                i, 31);
        return Float.hashCode(translationY) + i1;
    }

    @Override
    public final String toString() {
        return androidx.appcompat.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwww(new StringBuilder("AdAnimationValues(alpha=")
                .append(alpha).append(", translationX=")
                .append(translationX).append(", translationY="), translationY,
                ')');
    }

    /**
     * Reads the target's properties once, at construction; later changes to the view don't affect
     * this snapshot.
     */
    public AdAnimationValues(View target) {
        this(target.getAlpha(), target.getTranslationX(), target.getTranslationY());
    }
}
