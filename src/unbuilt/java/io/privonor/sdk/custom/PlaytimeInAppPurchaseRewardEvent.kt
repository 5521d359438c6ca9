/*
 * Turns a JSON object into a reward event in which each field may be null, so a partial payload
 * still yields an event.
 */
package io.privonor.sdk.custom

import androidx.annotation.Keep
import io.privonor.core.net.StringUtils
import io.privonor.sdk.internal.PlaytimeHelper
import java.util.Date
import org.json.JSONObject

@Keep
data class PlaytimeInAppPurchaseRewardEvent(
    val coins: Int?,
    val processAt: Date?,
    val receivedAt: Date?
) {
    companion object {
        fun fromJson(json: JSONObject): PlaytimeInAppPurchaseRewardEvent {
            var coins: Int? = null
            val processAt: Date?
            val receivedAt: Date?
            try { coins = json.getInt("Coins") } catch (ignored: Exception) {}
            // optString gives an empty string for a missing key, which goes through nonEmptyOrNull
            // before parseDate.
            processAt = PlaytimeHelper.parseDate(
                StringUtils.nonEmptyOrNull(json.optString("ProcessAt"))
            )
            receivedAt =  PlaytimeHelper.parseDate(
                StringUtils.nonEmptyOrNull(json.optString("ReceivedAt"))
            )
            return PlaytimeInAppPurchaseRewardEvent(coins, processAt, receivedAt)
        }
    }

}
