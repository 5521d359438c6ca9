/*
 * Serializable envelope whose single native field holds the AdMarkup payload.
 */
package ads.data

import kotlinx.serialization.Serializable

@Serializable
data class NativeAdm(val native: AdMarkup)
