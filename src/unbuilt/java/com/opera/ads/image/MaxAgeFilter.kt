/*
 * Predicate true for blocked ads whose timestamp is at or below the threshold.
 */
package com.opera.ads.image

import ads.network.BlockedAd

class MaxAgeFilter(private val threshold: Long) : (BlockedAd) -> Boolean {
    override fun invoke(item: BlockedAd): Boolean {
        return item.timestamp <= threshold
    }
}
