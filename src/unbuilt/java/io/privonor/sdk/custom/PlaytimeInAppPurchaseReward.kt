/*
 * Parses an in-app purchase reward from JSON, turning each entry of the optional "Events" array
 * into an event and reading "TotalCoins" when present.
 */
package io.privonor.sdk.custom

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import kotlin.jvm.JvmStatic

internal data class PlaytimeInAppPurchaseReward(
    val events: List<PlaytimeInAppPurchaseRewardEvent>,
    val totalCoins: Int?
) {

    internal companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun fromJson(jsonObject: JSONObject?): PlaytimeInAppPurchaseReward? {
            // A null input gives null, not an empty reward.
            return jsonObject?.let {
                val events = mutableListOf<PlaytimeInAppPurchaseRewardEvent>()
                val eventsJson: JSONArray? = it.optJSONArray("Events")

                // A missing "Events" array loops zero times, leaving the event list empty.
                for (i in 0  until (eventsJson ?: JSONArray()).length()) {
                    // An entry that is not an object throws JSONException, failing the whole
                    // parse.
                    val o: JSONObject = eventsJson?.getJSONObject(i) ?: JSONObject()
                    events.add(PlaytimeInAppPurchaseRewardEvent.fromJson(o))
                }
                // A missing or unreadable TotalCoins becomes null instead of ending the parse.
                val totalCoins: Int? = try {
                    it.getInt("TotalCoins")
                } catch (e: Exception) {
                    null
                }
                PlaytimeInAppPurchaseReward(events, totalCoins)
            }
        }
    }
}
