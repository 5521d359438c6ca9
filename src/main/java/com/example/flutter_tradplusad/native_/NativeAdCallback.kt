/*
 * Listener contract for NativeAdLoader: after each load it asks matchesAd, and on failure it calls
 * onLoadFailed with the placement id as the second argument.
 */
package com.example.flutter_tradplusad.native_

import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.base.bean.TPBaseAd
import com.tradplus.ads.open.nativead.TPNative

interface NativeAdCallback {

    fun matchesAd(
        ad: TPNative?,
        info: TPAdInfo?,
        baseAd: TPBaseAd?
    ): Boolean

    fun onLoadFailed(
        ad: TPNative?,
        error: String?
    )
}
