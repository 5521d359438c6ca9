/*
 * Returns a new list of the native markup's dynamic landing items followed by the handler's
 * carousel items.
 */
package com.opera.ads.data

import adcore.AdRequestHandler

internal class MergedItemList(
    private val requestState: AdRequestHandler
) : () -> List<Any> {
    override fun invoke(): List<Any> {
        return buildList {
            addAll(requestState.nativeAdm.dynamicLandingItems)
            // A null carousel list is skipped.
            requestState.carouselItemsList()?.let { addAll(it) }
        }
    }
}
