/*
 * Builds a size provider that passes the given source size and the entry's target dimensions to
 * the image decoder's computeSampledSize, and returns null when no source size is given.
 */
package com.opera.ads.image

import ads.network.CacheEntry
import ads.network.ImageUtils
import android.util.Size

private fun interface ScaledSizeProvider {
    operator fun invoke(): Size?
}

private fun ScaledSizeProvider(size: Size?, source: CacheEntry): ScaledSizeProvider =
    ScaledSizeProvider {
        size?.run {
            val (w, h) = source.dimensions.value
            ImageUtils.decoder.computeSampledSize(this, w, h)
        }
    }
