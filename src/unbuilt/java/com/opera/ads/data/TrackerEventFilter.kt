/*
 * Returns the markup's assets that are VideoAdEvent instances, in order, or null when assets is
 * null.
 */
package com.opera.ads.data

import ads.data.AdMarkup
import adcore.VideoAdEvent

internal class TrackerEventFilter(
    private val adPayload: AdMarkup
) : () -> List<VideoAdEvent>? {
    override fun invoke(): List<VideoAdEvent>? {
        return adPayload.assets?.filterIsInstance<VideoAdEvent>()
    }
}
