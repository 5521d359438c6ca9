/*
 * Wraps one TPNative for a placement and fans its load results out to the registered
 * NativeAdCallback listeners. addCallback registers a listener and starts a load when nothing is
 * loaded yet. onAdLoaded asks every listener through matchesAd and loads again if any of them
 * returns true. onAdLoadFailed notifies all listeners and reloads at most once until the next
 * success. The callbacks list is shared state: add and remove change it, and the listener reads
 * it.
 */
package com.example.flutter_tradplusad.native_

import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.base.bean.TPBaseAd
import com.tradplus.ads.open.nativead.NativeAdListener
import com.tradplus.ads.open.nativead.TPNative

class NativeAdLoader(
    val ad: TPNative,
    val placementId: String
) {

    val callbacks =
        mutableListOf<NativeAdCallback>()

    /**
     * Set on the first failure and cleared on each successful load, so a run of consecutive
     * failures triggers only one reloadAd.
     */
    private var retriedAfterFailure = false

    fun removeCallback( callback: NativeAdCallback) {
        try {
            callbacks.remove(callback)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    init {

        ad.setAdListener(
            object : NativeAdListener() {

                override fun onAdLoaded(
                    info: TPAdInfo,
                    baseAd: TPBaseAd
                ) {

                    try {
                        retriedAfterFailure = false
                        // Set when any callback matches. For example, with two callbacks where
                        // only one returns true, loadAd still runs once.
                        var isFull=false
                        callbacks.forEach {
                            if (it.matchesAd(ad,info,baseAd)){
                                isFull=true
                            }
                        }
                        if (isFull){
                            ad.loadAd()
                        }
                        super.onAdLoaded(info, baseAd)
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }

                override fun onAdLoadFailed(
                    e: TPAdError?
                ) {

                    try {
                        callbacks.forEach {
                            it.onLoadFailed(
                                ad,
                                placementId
                            )
                        }
                        // Retries once after notifying, so callbacks stay registered across failures.
                        if (!retriedAfterFailure) {
                            retriedAfterFailure = true
                            ad.reloadAd()
                        }
                        super.onAdLoadFailed(e)
                    }catch (e:Exception){
                        e.printStackTrace()
                    }

                }
            }
        )
    }

    fun addCallback(
        callback: NativeAdCallback
    ) {
        try {
            callbacks.add(callback)


            // When at least one ad is already loaded, the new callback is asked through matchesAd
            // with null info and baseAd.
            if (ad.loadedCount < 1) {
                ad.loadAd()
            }else if (callback.matchesAd(ad,null,null)){
                if (ad.loadedCount < 1) {
                    ad.loadAd()
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
