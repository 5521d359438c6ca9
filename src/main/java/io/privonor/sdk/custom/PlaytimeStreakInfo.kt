/*
 * Builds a streak snapshot from JSON: the last achieved day, the failed flag and one
 * PlaytimeCoinSetting per CoinSettings entry, in array order.
 */
package io.privonor.sdk.custom

import androidx.annotation.Keep
import org.json.JSONException
import org.json.JSONObject

@Keep
class PlaytimeStreakInfo @Throws(JSONException::class) constructor(
    json: JSONObject
) {

    val lastAchievedDay: Int

    val isFailed: Boolean

    private val coinSettingsList: ArrayList<PlaytimeCoinSetting> = ArrayList<PlaytimeCoinSetting>()

    /**
     * Exposes the same private list through the read-only List type.
     */
    val coinSettings: List<PlaytimeCoinSetting>
        get() = coinSettingsList

    init {
        this.lastAchievedDay = json.getInt("LastAchievedDay")
        this.isFailed = json.getBoolean("Failed")

        // A missing key or wrong type here throws JSONException and no object is returned.
        val array = json.getJSONArray("CoinSettings")
        for (i in 0 until array.length()) {
            val coinSetting = array.getJSONObject(i)
            coinSettingsList.add(PlaytimeCoinSetting(coinSetting))
        }
    }
}
