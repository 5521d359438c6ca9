/*
 * Bundles the partner apps, a coin total and an optional promo event for a campaign request.
 */
package io.privonor.sdk.custom

import io.privonor.sdk.internal.PlaytimePartnerApp
import io.privonor.sdk.internal.PlaytimePromoEvent
import kotlin.jvm.JvmField

class PlaytimeCampaignResponse(
    @JvmField val partnerApps: List<PlaytimePartnerApp>,
    val coinsSum: Int,
    @Deprecated("promoEvent is deprecated")
    @JvmField val promoEvent: PlaytimePromoEvent?
) {

    fun hasPromoEvent() : Boolean = promoEvent != null

    companion object {

        /**
         * Shared result with no apps, zero coins and no promo event.
         */
        val EMPTY = PlaytimeCampaignResponse(emptyList(), 0, null)

    }

    /**
     * Callers without a coin total get a coinsSum of 0.
     */
    constructor(partnerApps: List<PlaytimePartnerApp>, promoEvent: PlaytimePromoEvent?) : this(
        partnerApps, 0, promoEvent
    )
}
