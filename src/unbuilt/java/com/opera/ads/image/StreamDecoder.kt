/*
 * Decodes one value from an input stream with the given cache's JSON format and serializer.
 */
package com.opera.ads.image

import ads.network.JsonFileCache
import java.io.InputStream
import kotlinx.serialization.json.decodeFromStream

class StreamDecoder(private val format: JsonFileCache) : (InputStream) -> Any? {
    override fun invoke(p1: InputStream): Any? = with(format) { jsonFormat.decodeFromStream(serializer, p1) }
}
