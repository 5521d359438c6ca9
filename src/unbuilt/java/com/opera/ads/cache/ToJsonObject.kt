/*
 * Encodes the payload with its own serializer through the Json instance from WebViewSupport and
 * returns the result as a JsonObject.
 */
package com.opera.ads.cache

import ads.analytics.AdPayload
import ads.analytics.AnalyticsEvent
import ads.config.WebViewSupport
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

class ToJsonObject(private val payload: AdPayload) : () -> JsonObject {

    override fun invoke(): JsonObject {
        val lazy = AnalyticsEvent.serializers
        val json = WebViewSupport.getJson()
        // The jsonObject accessor throws if the encoded element is not a JSON object.
        return json.encodeToJsonElement(
            AdPayload.serializer(), payload
        ).jsonObject
    }
}
