/*
 * Predicate matching a blocked ad whose id equals the given target exactly.
 */
package com.opera.ads.image

import ads.network.BlockedAd

class AdIdMatcher(private val target: String) : (BlockedAd) -> Boolean {
    override fun invoke(item: BlockedAd): Boolean = item.id == target
}
