/*
 * Reads and writes LoginStartRequest as a JSON object with the keys UserUUID, AdvertiserUserUUID
 * and ExternalUserID. Every field is an optional String, so one nullable adapter handles all
 * three. fromJson accepts any subset of the keys, including none.
 */
package io.privonor.passkey.api

import io.privonor.joshi.Joshi
import io.privonor.joshi.JsonAdapter
import io.privonor.joshi.JsonReader
import io.privonor.joshi.JsonWriter

internal class LoginStartRequestJsonAdapter(
  joshi: Joshi,
) : JsonAdapter<LoginStartRequest>() {

  /**
   * The indexes 0, 1 and 2 returned by selectName follow this key order and pick which variable
   * fromJson sets.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("UserUUID", "AdvertiserUserUUID", "ExternalUserID")

  private val userIdAdapter: JsonAdapter<String?> =
      joshi.adapter<String?>(String::class.java, "userId")

  /**
   * An empty object yields a request with all three ids null. Unknown keys are skipped, and a
   * repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): LoginStartRequest? {
    reader.beginObject()

    var userId: String? = null
    var advertiserUserId: String? = null
    var externalUserId: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          userId = userIdAdapter.fromJson(reader)
        }
        1 -> {
          advertiserUserId = userIdAdapter.fromJson(reader)
        }
        2 -> {
          externalUserId = userIdAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    return LoginStartRequest(
        userId,
        advertiserUserId,
        externalUserId,
    )
  }

  override fun toJson(writer: JsonWriter, value: LoginStartRequest?) {
    if (value == null) {
      throw NullPointerException(
          "value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("UserUUID")
    userIdAdapter.toJson(writer, value.userId)

    writer.name("AdvertiserUserUUID")
    userIdAdapter.toJson(writer, value.advertiserUserId)

    writer.name("ExternalUserID")
    userIdAdapter.toJson(writer, value.externalUserId)

    writer.endObject()
  }

  override fun toString(): String {
    // Capacity 39 is 20 + 2 + 17, the exact length of the result.
    return buildString(39) {
      append("GeneratedJsonAdapter").append('(').append("LoginStartRequest").append(')')
    }
  }
}
