/*
 * Holds the extra fields of an ad bid as a serializable data class.
 */
package ads.data

import kotlinx.serialization.Serializable

/**
 * Decoding needs only adType; any other missing key takes its default, an empty string or null.
 */
@Serializable
data class BidExt(
    val adType: Int,
    val deepLink: String = "",
    val fallbackUrl: String = "",
    val omParams: Omid2? = null,
    val templateConfig: TemplateConfig? = null,
    val adLoadTrackers: List<String>? = null,
    val adVisibleTrackers: List<String>? = null,
    val adViewableTrackers: List<String>? = null,
    val clickTrackers: List<String>? = null,
    val privacyUrl: String? = null,
    val adChoiceUrl: String? = null,
    val rewarded: RewardedExt? = null,
    val refreshInterval: Int? = null,
)
