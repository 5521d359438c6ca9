/*
 * Wraps the given event in a new AdPayload on each call.
 */
package com.opera.ads.cache

import ads.analytics.AdPayload
import ads.analytics.TrackEventImpl

class ObjectFactory(private val source: TrackEventImpl) : () -> AdPayload {
    override fun invoke(): AdPayload = AdPayload(source)
}
