/*
 * Converts PasskeyData to and from a JSON object with a single uuid field, and hands the string
 * itself to an adapter obtained from Joshi. Reading matches field names against a prebuilt options
 * table and skips unknown fields.
 */
package io.privonor.passkey

import io.privonor.joshi.Joshi
import io.privonor.joshi.JsonAdapter
import io.privonor.joshi.JsonReader
import io.privonor.joshi.JsonWriter
import io.privonor.joshi.internal.Util

internal class PasskeyDataJsonAdapter(
  joshi: Joshi,
) : JsonAdapter<PasskeyData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uuid")

  private val uuidAdapter: JsonAdapter<String> = joshi.adapter(String::class.java, "uuid")

  override fun toString(): String = "GeneratedJsonAdapter(" + "PasskeyData" + ")"

  override fun fromJson(reader: JsonReader): PasskeyData {
    var uuid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for uuid fails at once, and a later duplicate uuid overwrites an earlier
        // one.
        0 -> uuid = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without uuid, such as {}, fails here after the whole object has been consumed.
    return PasskeyData(
      uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PasskeyData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    uuidAdapter.toJson(writer, value.uuid)
    writer.endObject()
  }
}
