/*
 * Holds the decode size limits and a scaling strategy, with the bitmap format fixed to RGB_565 and
 * kept outside the constructor.
 */
package io.bidmachine.rendering.internal.meanbackground

import android.graphics.Bitmap

internal data class DecodeConfig(
    val minDimensionPx: Int,
    val maxDimensionPx: Int,
    val scalingStrategy: ScalingStrategy = ScalingStrategy.DEFAULT_STRATEGY
) {
    val bitmapConfig: Bitmap.Config = Bitmap.Config.RGB_565

    /**
     * bitmapConfig is not in the primary constructor, so equals ignores it while hashCode folds it
     * in first. Because it never varies, equal configs still hash alike.
     */
    override fun hashCode(): Int {
        var result = bitmapConfig.hashCode()
        result = result * 31 + minDimensionPx
        result = result * 31 + maxDimensionPx
        return result * 31 + scalingStrategy.hashCode()
    }

    override fun toString(): String =
        "Config(bitmapConfig=$bitmapConfig, minDimensionPx=$minDimensionPx, " +
            "maxDimensionPx=$maxDimensionPx, scalingStrategy=$scalingStrategy)"
}
