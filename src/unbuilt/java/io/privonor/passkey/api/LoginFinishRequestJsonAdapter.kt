/*
 * Reads and writes LoginFinishRequest as a JSON object with the keys SessionUUID,
 * AdvertiserUserUUID and WebauthnRequest. fromJson walks the object's names and sends each one
 * through the matching field adapter. It builds the request only after the object closes, so
 * missing required keys are reported at that point.
 */
package io.privonor.passkey.api

import io.privonor.joshi.Joshi
import io.privonor.joshi.JsonAdapter
import io.privonor.joshi.JsonReader
import io.privonor.joshi.JsonWriter
import io.privonor.joshi.internal.Util
import io.privonor.utils.joshi.RawJson

internal class LoginFinishRequestJsonAdapter(
  joshi: Joshi,
) : JsonAdapter<LoginFinishRequest>() {

  /**
   * The key order here fixes the indexes selectName returns: 0 for SessionUUID, 1 for
   * AdvertiserUserUUID and 2 for WebauthnRequest.
   */
  private val options =
      JsonReader.Options.of("SessionUUID", "AdvertiserUserUUID", "WebauthnRequest")

  private val sessionIdAdapter = joshi.adapter<String>(String::class.java, "sessionId")

  private val advertiserUserIdAdapter =
      joshi.adapter<String?>(String::class.java, "advertiserUserId")

  private val loginResponseJsonAdapter =
      joshi.adapter<RawJson>(RawJson::class.java, "loginResponseJson")

  /**
   * A key that appears twice keeps its last value. An explicit null for SessionUUID or
   * WebauthnRequest fails at once, while a null or absent AdvertiserUserUUID stays null.
   */
  override fun fromJson(reader: JsonReader): LoginFinishRequest? {
    reader.beginObject()

    var sessionId: String? = null
    var advertiserUserId: String? = null
    var loginResponseJson: RawJson? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sessionId =
              sessionIdAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("sessionId", "SessionUUID", reader)
        }
        1 -> {
          advertiserUserId = advertiserUserIdAdapter.fromJson(reader)
        }
        2 -> {
          loginResponseJson =
              loginResponseJsonAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("loginResponseJson", "WebauthnRequest", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // Both required fields are checked here, so an object lacking either key throws a
    // missing-property error naming that JSON key.
    return LoginFinishRequest(
        sessionId ?: throw Util.missingProperty("sessionId", "SessionUUID", reader),
        advertiserUserId,
        loginResponseJson
            ?: throw Util.missingProperty("loginResponseJson", "WebauthnRequest", reader))
  }

  override fun toJson(writer: JsonWriter, value: LoginFinishRequest?) {
    if (value == null) {
      throw NullPointerException(
          "value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("SessionUUID")
    sessionIdAdapter.toJson(writer, value.sessionId)

    writer.name("AdvertiserUserUUID")
    advertiserUserIdAdapter.toJson(writer, value.advertiserUserId)

    writer.name("WebauthnRequest")
    loginResponseJsonAdapter.toJson(writer, value.loginResponseJson)
    writer.endObject()
  }

  override fun toString(): String {
    // Capacity 40 equals the result's length: 20 for GeneratedJsonAdapter, 2 for the parentheses
    // and 18 for LoginFinishRequest.
    return buildString(40) {
      append("GeneratedJsonAdapter").append('(').append("LoginFinishRequest").append(')')
    }
  }
}
