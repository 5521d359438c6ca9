/*
 * Returns the markup's assets that are ImageAsset instances, in order, or null when assets is
 * null.
 */
package com.opera.ads.data

import ads.data.AdMarkup
import adcore.ImageAsset

internal class TrackingMarkerFilter(
    private val adPayload: AdMarkup
) : () -> List<ImageAsset>? {
    override fun invoke(): List<ImageAsset>? {
        return adPayload.assets?.filterIsInstance<ImageAsset>()
    }
}
