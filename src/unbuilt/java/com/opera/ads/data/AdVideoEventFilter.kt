/*
 * Returns the markup's assets that are AdEvent instances, keeping their order, or null when assets
 * is null.
 */
package com.opera.ads.data

import ads.data.AdEvent
import ads.data.AdMarkup

internal class AdVideoEventFilter(
    private val adPayload: AdMarkup
) : () -> List<AdEvent>? {
    override fun invoke(): List<AdEvent>? {
        return adPayload.assets?.filterIsInstance<AdEvent>()
    }
}
