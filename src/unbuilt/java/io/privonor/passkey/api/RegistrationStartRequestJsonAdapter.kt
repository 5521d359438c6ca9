/*
 * Converts RegistrationStartRequest to and from JSON, reusing one nullable string adapter for all
 * three fields. fromJson records in a bit mask whether RewardsConnectUUID appeared. If it did, it
 * calls the primary constructor. If it did not, it calls the Kotlin synthetic default-argument
 * constructor, which is found by reflection and cached on first use.
 */
package io.privonor.passkey.api

import io.privonor.joshi.Joshi
import io.privonor.joshi.JsonAdapter
import io.privonor.joshi.JsonReader
import io.privonor.joshi.JsonWriter
import io.privonor.joshi.internal.Util
import java.lang.reflect.Constructor

class RegistrationStartRequestJsonAdapter(
    joshi: Joshi
) : JsonAdapter<RegistrationStartRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "UserUUID",
        "ExternalUserID",
        "RewardsConnectUUID"
    )
    private val userIdAdapter: JsonAdapter<String?> =
        joshi.adapter(
            String::class.java,
            "userId"
        )
    /**
     * Volatile, so a constructor found by one thread is visible to the others. Concurrent first
     * calls may each look it up, and the last write stays.
     */
    @Volatile
    private var cachedConstructor: Constructor<RegistrationStartRequest>? = null

    override fun fromJson(reader: JsonReader): RegistrationStartRequest {
        var userId: String? = null
        var externalUserId: String? = null
        var rewardsConnectId: String? = null
        // Bit 2 cleared means rewardsConnectId was read; otherwise its default is used
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userId = userIdAdapter.fromJson(reader)
                1 -> externalUserId = userIdAdapter.fromJson(reader)
                2 -> {
                    rewardsConnectId = userIdAdapter.fromJson(reader)
                    // -5 is -1 with bit 2 (value 4) cleared, marking the third parameter as
                    // supplied.
                    mask = -5
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only -5 means every defaulted parameter was read, so the ordinary constructor can take
        // all three values directly.
        return if (mask == -5) {
            RegistrationStartRequest(
                userId = userId,
                externalUserId = externalUserId,
                rewardsConnectId = rewardsConnectId
            )
        } else {
            // The lookup matches the synthetic constructor's signature: three strings, the int
            // mask, then the marker type. For input {"UserUUID":"a"} the mask stays -1, bit 2 is
            // set, and the constructor substitutes the default null for rewardsConnectId.
            val localConstructor: Constructor<RegistrationStartRequest> = this.cachedConstructor
        ?: RegistrationStartRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.cachedConstructor = it
            }
        localConstructor.newInstance(userId, externalUserId, rewardsConnectId, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: RegistrationStartRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("UserUUID")
        userIdAdapter.toJson(writer, value.userId)
        writer.name("ExternalUserID")
        userIdAdapter.toJson(writer, value.externalUserId)
        writer.name("RewardsConnectUUID")
        userIdAdapter.toJson(writer, value.rewardsConnectId)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("RegistrationStartRequest").append(')')
    }
}
