/*
 * Shows a TradPlus banner inside Flutter as a platform view. Construction registers a method
 * channel for this view id and, when the adUnitId argument is present and non-empty, creates a
 * banner and starts loading it; getView hands that banner to Flutter. dispose destroys the banner
 * and detaches the channel handler.
 */
package com.example.flutter_tradplusad.banner

import android.content.Context
import android.view.View
import com.tradplus.ads.open.banner.TPBanner
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformView

class BannerPlatformView(
    context: Context,
    viewId: Int,
    args: Map<String, Any>?,
    messenger: BinaryMessenger
) : PlatformView, MethodChannel.MethodCallHandler {

    /**
     * The view id in the channel name gives each embedded banner its own channel.
     */
    private val channel = MethodChannel(messenger, "flutter.trad.plus/banner_$viewId")
    private var banner: TPBanner? = null
    init {
        channel.setMethodCallHandler(this)
        val unitId = (args?.get("adUnitId") as String?) ?: ""
        // A missing or empty adUnitId leaves banner null, so getView returns null.
        if (unitId.isNotEmpty()) {
            banner = TPBanner(context)
            banner?.loadAd(unitId)
        }
    }

    override fun getView(): View? {
        return banner
    }

    /**
     * Destroys the banner, drops the reference and unregisters the channel handler.
     */
    override fun dispose() {
        banner?.onDestroy()
        banner = null
        channel.setMethodCallHandler(null)

    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
    }


}
