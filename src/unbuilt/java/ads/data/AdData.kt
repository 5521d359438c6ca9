/*
 * Serializable bid response holding request and bid ids, seat bids, and an optional currency and
 * no-bid reason.
 */
package ads.data

import kotlinx.serialization.Serializable

@Serializable
data class AdData constructor(
    val requestId: String,
    val bidId: String,
    val seatBid: List<SeatBid>,
    val currency: String? = null,
    val notBidReason: Int? = null
) {
    /**
     * Both construction and deserialization throw IllegalStateException when requestId equals this
     * fixed string.
     */
    init {
        if (requestId == "00000000-0000-0000-0000-000000000000")
            error("id can't be zero out UUID in bid response")
    }

}
