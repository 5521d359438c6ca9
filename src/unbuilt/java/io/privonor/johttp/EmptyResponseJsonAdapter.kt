/*
 * Joshi JSON adapter for EmptyResponse: reading consumes one whole object while discarding every
 * member, and writing emits an empty object.
 */
package io.privonor.johttp

import io.privonor.joshi.Joshi
import io.privonor.joshi.JsonAdapter
import io.privonor.joshi.JsonReader
import io.privonor.joshi.JsonReader.Options
import io.privonor.joshi.JsonWriter
import java.io.IOException

public class EmptyResponseJsonAdapter(
  joshi: Joshi): JsonAdapter<EmptyResponse>() {
  /**
   * No names are registered, so selectName returns -1 for every key.
   */
  private val options: Options = Options.of()

  @Suppress("ThrowsCount")
  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): EmptyResponse? {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value keeps the reader aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Contents are discarded, so the result never depends on the input's members.
    return EmptyResponse()
  }

  @Suppress("ThrowsCount")
  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: EmptyResponse?) {
    if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(EmptyResponse)"
}
