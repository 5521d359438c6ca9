/*
 * Passes the ad data's raw click URLs, with the device model, through
 * TrackingUrlResolver.filterAndReplaceUrls.
 */
package com.opera.ads.data

import adcore.AdRequestContext
import adcore.TrackingUrlResolver

internal class ClickListSupplier(
    private val adHolder: AdRequestContext,
) : () -> List<String>? {
    override fun invoke(): List<String>? {
        // Null click URLs skip the resolver and return null.
        return adHolder.adData.tracking.clickUrls?.let { rawUrls ->
            TrackingUrlResolver.filterAndReplaceUrls(rawUrls, adHolder.deviceModel)
        }
    }
}
