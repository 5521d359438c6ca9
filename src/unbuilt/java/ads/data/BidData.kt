/*
 * Serializable record of one bid, holding its markup, expiration, campaign and impression
 * identifiers, and a required BidExt.
 */
package ads.data

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent from input: width and height then become 0, the rest null.
 */
@Serializable
data class BidData(
    val bidderId:String,
    val impId: String,
    val adMarkup: String,
    val expiration: Int,
    val campaignId: String,
    val adId: String? = null,
    val creativeId: String? = null,
    val width:Int? = 0,
    val height: Int? = 0,
    val adDomain: List<String>? = null,
    val categories: List<String>? = null,
    val bidExt: BidExt,
    val winUrl: String? = null,
    val lossUrl: String? = null,
    val bundle: String? = null,
    val price: Double? = null
)
