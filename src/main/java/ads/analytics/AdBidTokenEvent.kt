/*
 * Serializable record of one bid-token request: request id, length, duration and connection type,
 * plus VPN, placement, format and size fields that are null when absent.
 */
package ads.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.opera.ads.internal.analytics.AdBidTokenEvent")
internal data class AdBidTokenEvent(
    val reqId: String,
    val len: Int,
    val duration: Int,
    val connectionType: String,
    val vpn: Boolean? = null,
    val placementId: String? = null,
    val format: String? = null,
    val size: String? = null,
)
