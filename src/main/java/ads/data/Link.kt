/*
 * Serializable link with a required landing url; fallback url and click trackers default to null.
 */
package ads.data

import kotlinx.serialization.Serializable

@Serializable
data class Link(
    val landingUrl: String,
    val fallbackUrl: String? = null,
    val clickTrackers: List<String>? = null
)
