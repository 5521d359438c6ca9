/*
 * Converts ApplicationClickInfo to and from a JSON object whose only recognised key is clickTime.
 * The Time value itself is read and written by an adapter obtained from the Joshi instance.
 */
package io.privonor.sdk.connect.bridge

import io.privonor.joshi.Joshi
import io.privonor.joshi.JsonAdapter
import io.privonor.joshi.JsonReader
import io.privonor.joshi.JsonWriter
import io.privonor.joshi.internal.Util
import io.privonor.utils.Time

/**
 * JSON adapter for the [ApplicationClickInfo] class.
 */
internal class ApplicationClickInfoJsonAdapter(
    moshi: Joshi,
) : JsonAdapter<ApplicationClickInfo>() {
    /**
     * selectName returns index 0 for clickTime and -1 for any other name.
     */
    private val options = JsonReader.Options.of("clickTime")

    private val timeAdapter: JsonAdapter<Time> =
        moshi.adapter(Time::class.java, "clickTime")

    override fun fromJson(reader: JsonReader): ApplicationClickInfo {
        reader.beginObject()
        var clickTime: Time? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here at once, which is different from the key
                    // being absent; that case is caught after the loop.
                    clickTime = timeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "clickTime",
                        "clickTime",
                        reader
                    )
                }

                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reached when the object had no clickTime key at all.
        if (clickTime == null) {
            throw Util.missingProperty("clickTime", "clickTime", reader)
        }
        return ApplicationClickInfo(
            clickTime
        )
    }

    override fun toJson(writer: JsonWriter, value: ApplicationClickInfo?) {
        if (value == null) {
            // Nullable values need the nullSafe wrapper; this adapter rejects null outright.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clickTime")
        timeAdapter.toJson(writer, value.clickTime)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(42).append("GeneratedJsonAdapter(ApplicationClickInfo)").toString()
    }
}
