/*
 * Serializable location record whose fields are all nullable; only country has a default.
 */
package ads.data

import kotlinx.serialization.Serializable

@Serializable
data class Geo(
    val latitude: Float?,
    val longitude: Float?,
    val locationType: Int?,
    val country: String? = null,
    val utcOffset: Int?
)
