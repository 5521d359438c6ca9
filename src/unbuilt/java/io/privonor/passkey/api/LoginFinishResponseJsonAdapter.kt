/*
 * Converts LoginFinishResponse to and from a JSON object keyed message and UserUUID. Both fields
 * are nullable, so fromJson raises no error of its own for a missing or null key. Absent keys just
 * leave the field null.
 */
package io.privonor.passkey.api

import io.privonor.joshi.Joshi
import io.privonor.joshi.JsonAdapter
import io.privonor.joshi.JsonReader
import io.privonor.joshi.JsonWriter

internal class LoginFinishResponseJsonAdapter(
  joshi: Joshi,
) : JsonAdapter<LoginFinishResponse>() {

  private val options: JsonReader.Options =
      JsonReader.Options.of("message", "UserUUID")

  /**
   * One nullable String adapter serves both message and UserUUID, for reading and for writing.
   */
  private val messageAdapter: JsonAdapter<String?> =
      joshi.adapter<String?>(String::class.java, "message")

  /**
   * Unknown keys are skipped, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): LoginFinishResponse? {
    reader.beginObject()

    var message: String? = null
    var userUUID: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = messageAdapter.fromJson(reader)
        }
        1 -> {
          userUUID = messageAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    return LoginFinishResponse(
        message,
        userUUID)
  }

  override fun toJson(writer: JsonWriter, value: LoginFinishResponse?) {
    if (value == null) {
      throw NullPointerException(
          "value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("message")
    messageAdapter.toJson(writer, value.message)

    writer.name("UserUUID")
    messageAdapter.toJson(writer, value.publisherUserId)

    writer.endObject()
  }

  override fun toString(): String {
    // Capacity 41 matches the 20 + 2 + 19 characters of the result.
    return buildString(41) {
      append("GeneratedJsonAdapter").append('(').append("LoginFinishResponse").append(')')
    }
  }
}
