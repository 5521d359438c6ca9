/*
 * Creates an AdEventBase and records its timer twice, and each path through run then ends by
 * throwing NullPointerException.
 */
package com.opera.ads.config

import ads.analytics.AdEventBase
import ads.request.AdsRequest
import ads.request.AdsRequestOptions
import app.util.AppObject

class RequestPairTask(
    requestA: AdsRequest?,
    requestB: AdsRequestOptions?,
) {
    suspend fun run() {
        val event = AdEventBase(1)
        event.timer.record()
        if (AppObject.application != null) {
            throw NullPointerException()
        }
        val activity: String? = null

        event.timer.record()
        // activity is always null here, so this branch never throws and control reaches the final
        // throw.
        if (activity != null && !activity.isBlank()) {
            throw NullPointerException()
        }
        throw NullPointerException()
    }
}
