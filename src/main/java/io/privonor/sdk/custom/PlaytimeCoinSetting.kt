/*
 * Holds a day and coin count read from JSON; a missing or non-numeric key throws JSONException.
 */
package io.privonor.sdk.custom

import org.json.JSONException
import org.json.JSONObject

class PlaytimeCoinSetting @Throws(JSONException::class) internal constructor(jsonObject: JSONObject) {

    val day : Int = jsonObject.getInt("Day")
    val coins : Int = jsonObject.getInt("Coins")

}
