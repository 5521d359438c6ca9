/*
 * Converts LoginStartResponse to and from a JSON object holding Options and SessionUUID. Options
 * is parsed by whatever adapter the Joshi instance supplies for RequestOptions, so the nested
 * parsing rules live there. Both keys are required, and fromJson enforces that in two steps.
 */
package io.privonor.passkey.api

import io.privonor.joshi.Joshi
import io.privonor.joshi.JsonAdapter
import io.privonor.joshi.JsonReader
import io.privonor.joshi.JsonWriter
import io.privonor.joshi.internal.Util

internal class LoginStartResponseJsonAdapter(
  joshi: Joshi,
) : JsonAdapter<LoginStartResponse>() {

  private val options: JsonReader.Options =
      JsonReader.Options.of("Options", "SessionUUID")

  private val optionsAdapter: JsonAdapter<RequestOptions> =
      joshi.adapter<RequestOptions>(RequestOptions::class.java, "options")

  private val sessionIdAdapter: JsonAdapter<String> =
      joshi.adapter<String>(String::class.java, "sessionId")

  override fun fromJson(reader: JsonReader): LoginStartResponse? {
    reader.beginObject()

    // The trailing underscore is needed because options already names the key table used by
    // selectName.
    var options_: RequestOptions? = null
    var sessionId: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null under Options throws at once instead of waiting for the final check.
          options_ =
              optionsAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("options_", "Options", reader)
        }
        1 -> {
          sessionId =
              sessionIdAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("sessionId", "SessionUUID", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // After the object closes, a key that never appeared throws a missing-property error. The
    // error names the variable options_ and the JSON key Options.
    return LoginStartResponse(
        options_
            ?: throw Util.missingProperty("options_", "Options", reader),
        sessionId
            ?: throw Util.missingProperty("sessionId", "SessionUUID", reader))
  }

  override fun toJson(writer: JsonWriter, value: LoginStartResponse?) {
    if (value == null) {
      throw NullPointerException(
          "value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("Options")
    optionsAdapter.toJson(writer, value.options)

    writer.name("SessionUUID")
    sessionIdAdapter.toJson(writer, value.sessionId)

    writer.endObject()
  }

  override fun toString(): String {
    // Capacity 40 equals 20 + 2 + 18 characters.
    return buildString(40) {
      append("GeneratedJsonAdapter").append('(').append("LoginStartResponse").append(')')
    }
  }
}
