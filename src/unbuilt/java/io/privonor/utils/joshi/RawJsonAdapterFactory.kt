package io.privonor.utils.joshi

import io.privonor.joshi.Joshi
import io.privonor.joshi.JsonAdapter
import io.privonor.joshi.JsonReader
import io.privonor.joshi.JsonWriter
import io.privonor.utils.toJson
import java.lang.reflect.Type

/**
 * A factory that handles serialization and deserialization for [RawJson].
 */
internal class RawJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, joshi: Joshi): JsonAdapter<*>? {
        // Only the exact RawJson class is handled; other types go to the other factories.
        if (type != RawJson::class.java) return null

        // Lenient adapter for arbitrary JSON values
        val delegate = joshi.adapter(Any::class.java).lenient()

        return object : JsonAdapter<RawJson>() {
            /**
             * Deserialize from the JSON reader, reading the element into a generic Object
             * and then converting exactly that back into its raw string representation.
             */
            override fun fromJson(reader: JsonReader): RawJson? {
                return readRawJson(reader)?.let { rawJson ->
                    RawJson(rawJson)
                }
            }

            private fun readRawJson(reader: JsonReader): String? {
                // A JSON null produces a null RawJson, not the text "null".
                val element = delegate.fromJson(reader) ?: return null
                // The element is re-encoded, so the result is this encoder's output rather than
                // the original characters, e.g. whitespace in the input is not kept.
                return joshi.toJson(Any::class.java, element)
            }

            /**
             * Serialize: parse the RawJson contents into a generic value
             * and write that value with the lenient adapter.
             */
            override fun toJson(writer: JsonWriter, value: RawJson?) {
                writeRawJson(writer, value?.value)
            }

            private fun writeRawJson(writer: JsonWriter, value: String?) {
                // A null wrapper or a null string is written as JSON null.
                if (value == null) {
                    writer.nullValue()
                    return
                }
                // The text is parsed before anything is written. Malformed content throws here and
                // leaves the writer untouched.
                val obj = joshi.adapter(Any::class.java).fromJson(value)
                delegate.toJson(writer, obj)
            }
        }
    }
}
