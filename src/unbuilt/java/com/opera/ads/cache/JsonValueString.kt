/*
 * Renders the payload's lazily built JSON object as a string.
 */
package com.opera.ads.cache

import ads.analytics.AdPayload

class JsonValueString(private val payload: AdPayload) : () -> String {

    override fun invoke(): String {
        return payload.lazyJsonObject.value.toString()
    }
}
