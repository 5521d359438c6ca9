/*
 * Serializable wrapper holding a single required vasttag string.
 */
package ads.data

import kotlinx.serialization.Serializable

@Serializable
data class Video(
    val vasttag: String
)
