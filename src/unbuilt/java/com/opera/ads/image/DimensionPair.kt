/*
 * Turns the screen size of the entry's context into target decode dimensions: width only, height
 * only, or both when wh is null, with the unused side set to 1.
 */
package com.opera.ads.image

import ads.network.CacheEntry
import ads.network.DeviceUtils

private class DimensionPair(
    private val source: CacheEntry,
    private val wh: Boolean?,
) {
    operator fun invoke(): Pair<Int, Int> {
        val size = DeviceUtils.getScreenSize(source.context)
        return when {
            wh == true -> size.width to 1
            wh == false -> 1 to size.height
            else -> size.width to size.height
        }
    }
}
