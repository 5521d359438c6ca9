/*
 * Bundles the caller's placement, format, optional size and auction type with an id and config
 * values captured when the request is built.
 */
package ads.config

import com.opera.ads.AdFormat
import com.opera.ads.config.a_2
import java.util.UUID
import kotlinx.serialization.json.JsonObject
import ads.size.AdSize2

data class AdRequestInfo(
    val placementId: String,
    val adFormat: AdFormat,
    val adSize: AdSize2?,
    val auctionType: a_2
) {
    /**
     * Declared in the body, so it is left out of equals and hashCode, and copy() generates a new
     * UUID.
     */
    val requestId: String = UUID.randomUUID().toString()
    val testMode = WebViewSupport.cachedAvailability
    val countryCode = appConfig().yandexInit
    val extras = appConfig().extras
    val mediationConfig: JsonObject = appConfig().mediationConfig
}
