/*
 * Holds banner formats, MIME types and API codes, and construction fails when format is empty.
 */
package ads.data

import kotlinx.serialization.Serializable

@Serializable
internal data class Banner(
    val format: List<BannerFormat>,
    val mimes: List<String>,
    val api: List<Int>
) {
    init {
        require(format.isNotEmpty())
        api.isNotEmpty()
    }
}
