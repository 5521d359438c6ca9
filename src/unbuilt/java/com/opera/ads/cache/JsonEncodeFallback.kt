/*
 * Encodes the target event as JSON, first with the base TrackEventImpl serializer. If that throws
 * a SerializationException, it retries with the serializer of the event's runtime class. Any other
 * error, or a failed retry, ends up in the failed Result.
 */
package com.opera.ads.cache

import ads.analytics.TrackEventImpl
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.serializer

class JsonEncodeFallback(private val target: TrackEventImpl) : () -> Result<String> {

    override operator fun invoke(): Result<String> = encode()

    @OptIn(InternalSerializationApi::class)
    private fun encode(): Result<String> =
        TrackEventImpl.json.runCatching {
            encodeToString(TrackEventImpl.serializer(), target)
        }.recoverCatching { error ->
            if (error is SerializationException) {
                // Retry with the serializer of the runtime class; throws if none is registered
                val kClass = target::class
                // The cast is needed because the runtime class only gives a serializer for some
                // subtype of TrackEventImpl.
                @Suppress("UNCHECKED_CAST")
                val serializer = kClass.serializer() as KSerializer<TrackEventImpl>
                TrackEventImpl.json.encodeToString(serializer, target)
            } else throw error
        }
}
