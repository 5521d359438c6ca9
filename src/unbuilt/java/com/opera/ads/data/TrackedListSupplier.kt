/*
 * Passes the ad data's raw tracked URLs, with the device model, through
 * TrackingUrlResolver.filterAndReplaceUrls.
 */
package com.opera.ads.data

import adcore.AdRequestContext
import adcore.TrackingUrlResolver

internal class TrackedListSupplier(
    private val adHolder: AdRequestContext,
) : () -> List<String>? {
    override fun invoke(): List<String>? {
        // Null tracked URLs return null without calling the resolver.
        return adHolder.adData.tracking.trackedUrls?.let { rawUrls ->
            TrackingUrlResolver.filterAndReplaceUrls(
                rawUrls,
                adHolder.deviceModel
            )
        }
    }
}
