/*
 * Passes NativeAdManager callbacks to one FTPNative view. Load failures go to Dart as
 * `onAdLoadFailed` with the message. `matchesAd` lets the view take a loaded ad only while it
 * holds none, draws that ad into the view's layout and sends its title to Dart as `callBackTitle`.
 */
package com.example.flutter_tradplusad.native_

import android.util.Log
import android.widget.TextView
import com.example.flutter_tradplusad.R
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.base.bean.TPBaseAd
import com.tradplus.ads.open.nativead.TPNative

class FTPNativeAdListener(private val ftpn: FTPNative): NativeAdCallback {

    override fun onLoadFailed(tpNative: TPNative?, msg: String?) {
        try {

            ftpn.channel.invokeMethod("onAdLoadFailed", msg)

        } catch(e: Exception) {

            e.printStackTrace()

        }
    }

    override fun matchesAd(tpNative: TPNative?, adInfo: TPAdInfo?, ad: TPBaseAd?): Boolean {
        return try {
            // A view keeps at most one ad, so any later ad is declined with false.
            if(ftpn.customAd != null) {
                return false
            }

            if(ftpn.customAd != null) {
                return true
            }
            ftpn.customAd = tpNative?.nativeAd

            // The template is picked by `layoutType`: 1 gives `tp_native_ad_layout_type_1`,
            // anything else gives `tp_native_ad_list_item`.
            ftpn.customAd?.showAd(
                ftpn.layout,
                if(ftpn.layoutType == 1) R.layout.tp_native_ad_layout_type_1 else R.layout.tp_native_ad_list_item,
                ""
            )
            // This block only logs the rendered text view, or the fallback string when the view is
            // not found.
            if(ftpn.layoutType == 1) {
                val textView: TextView? = ftpn.customAd?.nativeAd?.renderView?.findViewById(R.id.tp_native_text)
                Log.d(
                    ftpn.tag,
                    "onAdLoaded:textView" + (textView?.text ?: "没拿到") + " "
                )
            }
            if(ftpn.customAd == null) {
                return true
            }
            ftpn.channel.invokeMethod(
                "callBackTitle",
                ftpn.customAd!!.nativeAd.tpNativeView.title
            )
            // The result is true once this view holds and shows the ad; it is false if an
            // exception occurred.
            true
        } catch(e: Exception) {
            e.printStackTrace()
            false
        }
    }

}
