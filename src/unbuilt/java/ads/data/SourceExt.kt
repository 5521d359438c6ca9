/*
 * Holds the source extension of a bid request: the OMID partner name and version, mediation
 * details read from the WebView plugin instance when one exists, the bid token mediation id and
 * the auction type. Both constructors fill the same defaults, and the init block runs for each.
 */
package ads.data

import com.opera.ads.AdMediation
import com.opera.ads.config.PurchaseCallback
import kotlinx.serialization.Serializable

@Serializable
data class SourceExt(
    val omidpn: String = "Opera",
    val omidpv: String = BidRequest.defaultOmidPartnerVersion,
    val mediationId: String? = (AdManager.WebViewSupport.pluginInstance?.mediation as AdMediation?)?.id,
    val mediationSdkVersion: String? = AdManager.WebViewSupport.pluginInstance?.version,
    val mediationAdapterSdkVersion: String? =
        AdManager.WebViewSupport.pluginInstance?.let { "2.14.0.0" },
    val bidTokenMediationId: String? = null,
    val auctionType: Int?,
) {
    // Takes only the two per-request values and fills every other field exactly as the primary
    // defaults do, so mediation fields stay null when no plugin instance is present.
    constructor(
        bidTokenMediationId: String?,
        auctionType: Int?,
    ): this(
        omidpn = "Opera",
        omidpv = BidRequest.defaultOmidPartnerVersion,
        mediationId = (AdManager.WebViewSupport.pluginInstance?.mediation as AdMediation?)?.id,
        mediationSdkVersion = AdManager.WebViewSupport.pluginInstance?.version,
        mediationAdapterSdkVersion =
            AdManager.WebViewSupport.pluginInstance?.let { "2.14.0.0" },
        bidTokenMediationId = bidTokenMediationId,
        auctionType = auctionType,
    )

    // Runs after either constructor, so every instance built with a non-null bid token mediation
    // id records server bidding as used.
    init {
        // A bid token mediation id means the request goes through server bidding.
        bidTokenMediationId?.let { PurchaseCallback.SERVER_BIDDING.markUsed() }
    }

    override fun toString(): String {
        return "SourceExt(omidpn=$omidpn, omidpv=$omidpv, mediationId=$mediationId, mediationSdkVersion=$mediationSdkVersion, mediationAdapterSdkVersion=$mediationAdapterSdkVersion, bidTokenMediationId=$bidTokenMediationId, auctionType=$auctionType)"
    }
}
