/*
 * Serializable holder for a list of BidData entries plus an optional seat.
 */
package ads.data

import kotlinx.serialization.Serializable

@Serializable
data class Bid(
    val bid:List<BidData>,
    val seat: String? = null
)
