package com.opera.ads.loader

import ads.analytics.EventReporter
import com.opera.ads.error.AdException
import config.AdRequest
import ads.network.ResultCallback

/**
 * Loads ads and passes the first entry to the callback, or an [AdException]
 * with code 101 if there is none.
 */

class FirstResultLoader(
    private val owner: AdManager,
    private val request: AdRequest,
    private val url: String,
    private val callback: ResultCallback
) {

    /**
     * 1. load ads
     * 2. report the loaded ads
     * 3. callback first ad entry or error
     */
    suspend fun load() {
        val result = owner.adLoader.loadAd(request, url)

        //for analytic log
        if (result.isSuccess) {
            // The non-null assertion holds because isSuccess guarantees getOrNull() returns the
            // list; pings are sent even when that list is empty.
            EventReporter.sendLoadedPings(
                owner.eventInfo,
                request.placementId,
                request.adType,
                request.format,
                result.getOrNull()!!
            )
        }

        // Both a failed load and an empty list fall through to code 101, so the original failure
        // cause is not forwarded.
        val firstAd = result.getOrNull()?.firstOrNull()
        callback.invoke(
            if (firstAd != null) {
                Result.success(firstAd)
            } else {
                Result.failure(AdException(101))
            }
        )
    }
}
