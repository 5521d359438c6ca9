/*
 * Each call builds a new native ad view for one ad unit. It wraps native-format error info in a
 * request helper, then passes that helper, the cache storage and an install tracker to the view's
 * controller.
 */
package com.opera.ads.nativead

import android.content.Context
import ads.analytics.AdRequestHelper
import ads.config.AdErrorInfo
import app.ads.AdController
import adcore.InstallTrackerConfig
import app.ads.NativeAdView
import app.ads.cache.AdsCacheStorage
import app.velmetro.InstallTracker
import com.opera.ads.AdFormat
import com.opera.ads.config.PurchaseCallback

private class NativeAdFactory(
    private val context: Context,
    private val adUnitId: String,
    private val config: PurchaseCallback
) : () -> NativeAdView {
    override fun invoke(): NativeAdView {
        val info = AdErrorInfo(adUnitId, AdFormat.NATIVE, null, config)
        // The same helper instance goes to both the install tracker and the controller.
        return AdRequestHelper(info).run {
            val storage = AdsCacheStorage.getInstance(context)
            val installTracker =
                InstallTracker(context, InstallTrackerConfig, this)
            NativeAdView(context, AdController(info, this, storage, installTracker))
        }
    }
}
