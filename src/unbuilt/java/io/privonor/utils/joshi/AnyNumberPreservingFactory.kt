package io.privonor.utils.joshi

import io.privonor.joshi.Joshi
import io.privonor.joshi.JsonAdapter
import io.privonor.joshi.JsonReader
import io.privonor.joshi.JsonWriter
import java.lang.reflect.Type

/**
 * A JSON adapter factory that keeps whole numbers as whole numbers
 * when deserializing to a generic [Any] target.
 *
 * If the number contains decimal points or scientific notation
 * indicators ('.', 'e', 'E'), it is parsed as a [Double].
 * If it does not, we attempt to parse it as a [Long]. If that fails
 * (e.g., really big numbers), we fall back to [Double].
 * All other tokens are handled by the next adapter in the chain.
 */
internal class AnyNumberPreservingFactory : JsonAdapter.Factory {
    override fun create(type: Type, joshi: Joshi): JsonAdapter<*>? {
        // Only an exact Any target is handled. Returning null lets Joshi try the other factories
        // for every other type, including Any? wrappers and Map value types.
        if (type != Any::class.java) {
            return null
        }

        val delegate = joshi.nextAdapter<Any?>(this, type)

        return object : JsonAdapter<Any?>() {
            override fun fromJson(reader: JsonReader): Any? {
                if (reader.peek() != JsonReader.Token.NUMBER) {
                    return delegate.fromJson(reader)
                }

                // A number token is read as its literal text, so the choice between Long and
                // Double is made before any precision is lost.
                val rawString = reader.nextString()
                if (rawString.any { it == '.' || it == 'e' || it == 'E' }) {
                    return rawString.toDouble()
                }

                // "42" gives 42L, while "1e3" gives 1000.0. "99999999999999999999" overflows Long
                // and becomes 1.0E20.
                return rawString.toLongOrNull() ?: rawString.toDouble()
            }

            override fun toJson(writer: JsonWriter, value: Any?) {
                delegate.toJson(writer, value)
            }
        }
    }
}
