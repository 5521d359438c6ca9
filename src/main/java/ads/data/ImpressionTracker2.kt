/*
 * Serializable tracker record in which all three fields are required and have no defaults.
 */
package ads.data

import kotlinx.serialization.Serializable

@Serializable
data class ImpressionTracker2(
    val event: Int,
    val method: Int,
    val url: String
) {
    /**
     * Output is labelled ImpressionTracker, not ImpressionTracker2.
     */
    override fun toString(): String = "ImpressionTracker(event=$event, method=$method, url=$url)"
}
