/*
 * Serializable image record with a required url; type, w and h default to 0.
 */
package ads.data

import kotlinx.serialization.Serializable

@Serializable
data class Image2(
    val type: Int? = 0,
    val url: String,
    val w: Int? = 0,
    val h: Int? = 0
) {
    /**
     * Output is labelled Image, not Image2.
     */
    override fun toString(): String = "Image(type=$type, url=$url, w=$w, h=$h)"
}
