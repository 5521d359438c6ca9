/*
 * Returns the URLs trackingUrlsOf selects from the impression trackers for the VIEWABLE_MRC50
 * tracking type.
 */
package com.opera.ads.data

import ads.data.AdMarkup

internal class ViewableMrc50List(
    private val adPayload: AdMarkup
) : () -> List<String> {
    override fun invoke(): List<String> {
        return adPayload.trackingUrlsOf(
            adPayload.impressionTrackers,
            EventTracker.TrackingType.VIEWABLE_MRC50
        )
    }
}
