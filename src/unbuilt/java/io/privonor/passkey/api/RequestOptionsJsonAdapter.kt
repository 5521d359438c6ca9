/*
 * Reads and writes RequestOptions as an object with one required key, publicKey, whose value
 * passes through the RawJson adapter from Joshi. Other keys are skipped, and a null or absent
 * publicKey throws.
 */
package io.privonor.passkey.api

import io.privonor.joshi.Joshi
import io.privonor.joshi.JsonAdapter
import io.privonor.joshi.JsonReader
import io.privonor.joshi.JsonWriter
import io.privonor.joshi.internal.Util
import io.privonor.utils.joshi.RawJson

class RequestOptionsJsonAdapter(
    joshi: Joshi
) : JsonAdapter<RequestOptions>() {
    private val options: JsonReader.Options = JsonReader.Options.of("publicKey")
    private val publicKeyAdapter: JsonAdapter<RawJson> =
        joshi.adapter(
            RawJson::class.java,
            "publicKey"
        )

    override fun fromJson(reader: JsonReader): RequestOptions {
        var publicKey: RawJson? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    publicKey =
                        publicKeyAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "publicKey",
                                "publicKey",
                                reader
                            )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {} the loop never assigns publicKey, so missingProperty is thrown after
        // endObject.
        return RequestOptions(
            publicKey = publicKey ?: throw Util.missingProperty(
                "publicKey", "publicKey", reader
            )
        )
    }

    /**
     * Rejects null, then writes an object holding exactly one key, publicKey.
     */
    override fun toJson(writer: JsonWriter, value: RequestOptions?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("publicKey")
        publicKeyAdapter.toJson(writer, value.publicKey)
        writer.endObject()
    }

    /**
     * 36 = 21 characters of GeneratedJsonAdapter( plus 14 of RequestOptions plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("RequestOptions").append(')')
    }
}
