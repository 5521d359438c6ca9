/*
 * Converts RegistrationStartResponse to and from a JSON object with five required keys. fromJson
 * reads each known key through a per-type adapter into a nullable local, failing at once when an
 * adapter yields null. After endObject it throws missingProperty for the first absent field, then
 * constructs the object. The nested Options object goes to whatever RequestOptions adapter Joshi
 * supplies, and toJson writes the five keys in names-table order.
 */
package io.privonor.passkey.api

import io.privonor.joshi.Joshi
import io.privonor.joshi.JsonAdapter
import io.privonor.joshi.JsonReader
import io.privonor.joshi.JsonWriter
import io.privonor.joshi.internal.Util

class RegistrationStartResponseJsonAdapter(
    joshi: Joshi
) : JsonAdapter<RegistrationStartResponse>() {
    /**
     * Positions 0 to 4 here are the branch numbers in the when of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "IsAlreadyRegistered",
        "Options",
        "RewardsConnectUUID",
        "SdkAppName",
        "SessionUUID"
    )
    private val isAlreadyRegisteredAdapter: JsonAdapter<Boolean> =
        joshi.adapter(
            Boolean::class.java,
            "isAlreadyRegistered"
        )
    private val optionsAdapter: JsonAdapter<RequestOptions> =
        joshi.adapter(
            RequestOptions::class.java,
            "options"
        )
    /**
     * One String adapter serves rewardsConnectId, sdkAppName and sessionId, for both reading and
     * writing.
     */
    private val stringAdapter: JsonAdapter<String> =
        joshi.adapter(String::class.java, "rewardsConnectId")

    override fun fromJson(reader: JsonReader): RegistrationStartResponse {
        // Using Boolean? rather than Boolean lets the final check tell an absent
        // IsAlreadyRegistered apart from a false one.
        var isAlreadyRegistered: Boolean? = null
        var options: RequestOptions? = null
        var rewardsConnectId: String? = null
        var sdkAppName: String? = null
        var sessionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // this.options is needed because the local variable options, which holds the parsed
            // RequestOptions, shadows the names-table field.
            when (reader.selectName(this.options)) {
                0 -> {
                    // If the Boolean adapter yields null, reading stops here, before any later key
                    // is read.
                    isAlreadyRegistered =
                        isAlreadyRegisteredAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isAlreadyRegistered",
                                "IsAlreadyRegistered",
                                reader
                            )
                }
                1 -> {
                    // The nested object is parsed by whatever adapter Joshi returns for
                    // RequestOptions, so that adapter's rules for publicKey apply here.
                    options =
                        optionsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "options_",
                                "Options",
                                reader
                            )
                }
                2 -> {
                    rewardsConnectId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "rewardsConnectId",
                                "RewardsConnectUUID",
                                reader
                            )
                }
                3 -> {
                    sdkAppName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "sdkAppName",
                                "SdkAppName",
                                reader
                            )
                }
                4 -> {
                    sessionId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "sessionId",
                                "SessionUUID",
                                reader
                            )
                }
                -1 -> {
                    // Unknown keys return -1 and are skipped together with their values, so extra
                    // fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in parameter order, so a body missing both Options and SessionUUID reports
        // options_ first.
        return RegistrationStartResponse(
            isAlreadyRegistered = isAlreadyRegistered ?: throw Util.missingProperty(
                    "isAlreadyRegistered", "IsAlreadyRegistered", reader
                ),
            options = options ?: throw Util.missingProperty(
                    "options_", "Options", reader
                ),
            rewardsConnectId = rewardsConnectId ?: throw Util.missingProperty(
                    "rewardsConnectId", "RewardsConnectUUID", reader
                ),
            sdkAppName = sdkAppName ?: throw Util.missingProperty(
                    "sdkAppName", "SdkAppName", reader
                ),
            sessionId = sessionId ?: throw Util.missingProperty(
                    "sessionId", "SessionUUID", reader
                )
        )
    }

    /**
     * Null input is rejected. Otherwise every field is written, with the Boolean boxed for its
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value: RegistrationStartResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("IsAlreadyRegistered")
        isAlreadyRegisteredAdapter.toJson(writer, value.isAlreadyRegistered)
        writer.name("Options")
        optionsAdapter.toJson(writer, value.options)
        writer.name("RewardsConnectUUID")
        stringAdapter.toJson(writer, value.rewardsConnectId)
        writer.name("SdkAppName")
        stringAdapter.toJson(writer, value.sdkAppName)
        writer.name("SessionUUID")
        stringAdapter.toJson(writer, value.sessionId)
        writer.endObject()
    }

    /**
     * 47 = 21 characters of GeneratedJsonAdapter( plus 25 of RegistrationStartResponse plus the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("RegistrationStartResponse").append(')')
    }
}
