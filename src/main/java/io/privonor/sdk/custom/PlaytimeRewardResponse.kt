package io.privonor.sdk.custom

import androidx.annotation.Keep
import kotlin.jvm.JvmField
import org.json.JSONException
import org.json.JSONObject

/**
 * Response from giving reward to user before spending them
 */
@Keep
class PlaytimeRewardResponse(
        /**
         * Reward that was just given to user
         */
        @JvmField val reward: Int,
        /**
         * Available coins that the user can spend
         */
        @JvmField val availablePayoutCoins: Int,
        /**
         * Coin that the user already spent
         */
        @JvmField val alreadySpentCoins: Int
) {

    /**
     * Every key is required; a missing or non-integer field throws JSONException rather than
     * defaulting to zero.
     */
    @Throws(JSONException::class)
    constructor(json: JSONObject) :
            this(
                    json.getInt("CoinsSum"),
                    json.getInt("AvailablePayoutCoins"),
                    json.getInt("AlreadySpentCoins")
            )
    companion object {
        // All three counts are zero, so callers can use this when there is no response to report.
        val EMPTY = PlaytimeRewardResponse(0, 0, 0)
    }
}
