/*
 * Writes a value as JSON to an output stream with the given cache's format and serializer.
 */
package com.opera.ads.image

import ads.network.JsonFileCache
import java.io.OutputStream
import kotlinx.serialization.json.encodeToStream

class StreamEncoder(private val format: JsonFileCache) : (Any?, OutputStream) -> Unit {
    override fun invoke(p1: Any?, p2: OutputStream) {
        with(format) { jsonFormat.encodeToStream(serializer, p1, p2) }
    }
}
