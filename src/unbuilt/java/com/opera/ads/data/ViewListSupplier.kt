/*
 * Passes the ad data's raw view URLs, with the device model, through
 * TrackingUrlResolver.filterAndReplaceUrls.
 */
package com.opera.ads.data

import adcore.AdRequestContext
import adcore.TrackingUrlResolver

internal class ViewListSupplier(
    private val adHolder: AdRequestContext,
) : () -> List<String>? {
    override fun invoke(): List<String>? {
        // Null view URLs return null.
        return adHolder.adData.tracking.viewUrls?.let { rawUrls ->
            TrackingUrlResolver.filterAndReplaceUrls(rawUrls, adHolder.deviceModel)
        }
    }
}
