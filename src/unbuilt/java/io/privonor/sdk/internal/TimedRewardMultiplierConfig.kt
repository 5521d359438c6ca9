/*
 * Holds whether playtime uses reward multipliers, along with the multiplier events; the static
 * factory leaves all JSON parsing to TimedRewardMultiplierParser.
 */
package io.privonor.sdk.internal

import io.privonor.core.net.TimedRewardMultiplierParser
import org.json.JSONException
import org.json.JSONObject

data class TimedRewardMultiplierConfig(
    val isPlaytimeWithMultiplier: Boolean,
    val events: List<TimedRewardMultiplierEvent>
) {

    companion object {
        @Throws(JSONException::class)
        @JvmStatic
        fun fromJson(jsonObject: JSONObject?): TimedRewardMultiplierConfig? {
            return TimedRewardMultiplierParser.parse(jsonObject)
        }
    }
}
