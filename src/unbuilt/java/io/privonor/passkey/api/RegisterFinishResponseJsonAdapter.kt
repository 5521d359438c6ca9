/*
 * Converts RegisterFinishResponse to and from a JSON object with a single message key. fromJson
 * requires a non-null message: a null value fails when it is read, and a missing key fails after
 * the object closes.
 */
package io.privonor.passkey.api

import io.privonor.joshi.Joshi
import io.privonor.joshi.JsonAdapter
import io.privonor.joshi.JsonReader
import io.privonor.joshi.JsonWriter
import io.privonor.joshi.internal.Util

internal class RegisterFinishResponseJsonAdapter(
  joshi: Joshi,
) : JsonAdapter<RegisterFinishResponse>() {

  private val options: JsonReader.Options =
      JsonReader.Options.of("message")

  private val messageAdapter: JsonAdapter<String> =
      joshi.adapter<String>(String::class.java, "message")

  override fun fromJson(reader: JsonReader): RegisterFinishResponse? {
    reader.beginObject()

    var message: String? = null

    while (reader.hasNext()) {
      // Index 0 is the only match. Every other key gets -1 and is skipped along with its value.
      when (reader.selectName(options)) {
        0 -> {
          message =
              messageAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("message", "message", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    return RegisterFinishResponse(
        message
            ?: throw Util.missingProperty("message", "message", reader))
  }

  override fun toJson(writer: JsonWriter, value: RegisterFinishResponse?) {
    // Null input is rejected here, so callers writing a value that may be null need the nullSafe
    // wrapper named in the message.
    if (value == null) {
      throw NullPointerException(
          "value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("message")
    messageAdapter.toJson(writer, value.message)

    writer.endObject()
  }

  override fun toString(): String {
    // Capacity 44 is 20 + 2 + 22 characters.
    return buildString(44) {
      append("GeneratedJsonAdapter").append('(').append("RegisterFinishResponse").append(')')
    }
  }
}
