/*
 * Process-wide registry that keeps one NativeAdLoader per placement id. registerCallback creates
 * the loader with a new TPNative on first use and adds the callback. unregisterCallback removes
 * the callback and, once the loader has none left, destroys its ad and drops the entry, so a later
 * registration starts fresh.
 */
package com.example.flutter_tradplusad.native_

import android.content.Context
import com.tradplus.ads.open.nativead.TPNative

object NativeAdManager {

    private val loaders =
        mutableMapOf<String, NativeAdLoader>()

    fun registerCallback(
        context: Context,
        placementId: String,
        callback: NativeAdCallback
    ) {
        try {
            if (loaders.containsKey(placementId)) {
                loaders[placementId]!!.addCallback(callback)
            } else {
                loaders[placementId] =
                    NativeAdLoader(
                        TPNative(context, placementId),placementId
                    )
                loaders[placementId]!!.addCallback(callback)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun unregisterCallback(
        placementId: String,
        callback: NativeAdCallback
    ) {
        try {
            if (loaders.containsKey(placementId)) {

                loaders[placementId]
                    ?.removeCallback(callback)

                // remove drops only one occurrence, so a callback registered twice needs two
                // unregisterCallback calls before the ad is destroyed.
                if (loaders[placementId]!!.callbacks.isEmpty()) {
                    loaders[placementId]!!.ad.onDestroy()
                    loaders.remove(placementId)
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
