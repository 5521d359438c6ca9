/*
 * Serializable blocked-creative record that validates its fields on construction.
 */
package ads.network

import android.text.TextUtils
import kotlinx.serialization.Serializable

@Serializable
internal data class BlockedAd(
    private val creativeId: String,
    private val timestamp: Long
) {
    /**
     * Throws IllegalStateException for an empty or whitespace-padded ID or a non-positive
     * timestamp.
     */
    init {
        check(creativeId.isNotEmpty())
        check(TextUtils.getTrimmedLength(creativeId) == creativeId.length)
        check(timestamp > 0)
    }
}
