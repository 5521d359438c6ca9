/*
 * Collects impression URLs: first those trackingUrlsOf picks from impressionTrackers for the
 * IMPRESSION type, then the legacy ones.
 */
package com.opera.ads.data

import ads.data.AdMarkup
import android.webkit.URLUtil

internal class NetworkUrlList(
    private val adPayload: AdMarkup
) : () -> List<String> {
    override fun invoke(): List<String> {
        return buildList {
            addAll(adPayload.trackingUrlsOf(
                adPayload.impressionTrackers,
                EventTracker.TrackingType.IMPRESSION
            ))
            // Legacy trackers pass only if http or https; a null legacy list adds nothing.
            adPayload.legacyImpressionTrackers?.filter {
                URLUtil.isNetworkUrl(it)
            }?.let {
                addAll(it)
            }
        }
    }
}
