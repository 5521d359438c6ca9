/*
 * Converts RegistrationFinishRequest to and from a JSON object. fromJson matches each key against
 * a fixed names table and reads the value through a per-type adapter into a nullable local. Only
 * after the closing brace does it check that the three required fields arrived, then it builds the
 * object. Adapters are fetched from Joshi once at construction and reused on every call.
 */
package io.privonor.passkey.api

import io.privonor.joshi.Joshi
import io.privonor.joshi.JsonAdapter
import io.privonor.joshi.JsonReader
import io.privonor.joshi.JsonWriter
import io.privonor.joshi.internal.Util
import io.privonor.utils.joshi.RawJson

class RegistrationFinishRequestJsonAdapter(
    joshi: Joshi
) : JsonAdapter<RegistrationFinishRequest>() {
    /**
     * Each string's index here is the case number selectName returns in fromJson, so reordering
     * these names means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "RewardsConnectUUID",
        "SessionUUID",
        "WebauthnRequest",
        "UserUUID"
    )
    /**
     * Serves both required string fields, rewardsConnectId and sessionId, in both directions.
     */
    private val rewardsConnectIdAdapter: JsonAdapter<String> =
        joshi.adapter(
            String::class.java,
            "rewardsConnectId"
        )
    private val registrationResponseJsonAdapter: JsonAdapter<RawJson> =
        joshi.adapter(
            RawJson::class.java,
            "registrationResponseJson"
        )
    private val userIdAdapter: JsonAdapter<String?> =
        joshi.adapter(
            String::class.java,
            "userId"
        )

    override fun fromJson(reader: JsonReader): RegistrationFinishRequest {
        var rewardsConnectId: String? = null
        var sessionId: String? = null
        var registrationResponseJson: RawJson? = null
        var userId: String? = null
        reader.beginObject()
        // A repeated key overwrites the earlier value, since each branch just reassigns its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If the adapter yields null for a required field, reading fails at once with
                    // unexpectedNull, naming both the property and the JSON key.
                    rewardsConnectId =
                        rewardsConnectIdAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "rewardsConnectId",
                                "RewardsConnectUUID",
                                reader
                            )
                }
                1 -> {
                    sessionId =
                        rewardsConnectIdAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "sessionId",
                                "SessionUUID",
                                reader
                            )
                }
                2 -> {
                    registrationResponseJson =
                        registrationResponseJsonAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "registrationResponseJson",
                                "WebauthnRequest",
                                reader
                            )
                }
                // There is no null check here, so an absent UserUUID leaves userId null and the
                // object is still built.
                3 -> userId = userIdAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys give -1. Both the name and its value must be skipped to leave
                    // the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in parameter order after endObject. For input lacking both
        // RewardsConnectUUID and SessionUUID, the error names rewardsConnectId.
        return RegistrationFinishRequest(
            rewardsConnectId = rewardsConnectId ?: throw Util.missingProperty(
                "rewardsConnectId", "RewardsConnectUUID", reader
            ),
            sessionId = sessionId ?: throw Util.missingProperty(
                "sessionId", "SessionUUID", reader
            ),
            registrationResponseJson = registrationResponseJson ?: throw Util.missingProperty(
                "registrationResponseJson", "WebauthnRequest", reader
            ),
            userId = userId
        )
    }

    /**
     * Rejects a null value outright. Otherwise all four keys are written, in the same order as the
     * names table, with userId passed to its adapter even when null.
     */
    override fun toJson(writer: JsonWriter, value: RegistrationFinishRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("RewardsConnectUUID")
        rewardsConnectIdAdapter.toJson(writer, value.rewardsConnectId)
        writer.name("SessionUUID")
        rewardsConnectIdAdapter.toJson(writer, value.sessionId)
        writer.name("WebauthnRequest")
        registrationResponseJsonAdapter.toJson(writer, value.registrationResponseJson)
        writer.name("UserUUID")
        userIdAdapter.toJson(writer, value.userId)
        writer.endObject()
    }

    /**
     * Capacity 47 is the exact length: 21 for GeneratedJsonAdapter(, 25 for
     * RegistrationFinishRequest and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("RegistrationFinishRequest").append(')')
    }
}
