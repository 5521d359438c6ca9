/*
 * Holds an analytics event for an ad loaded inside a WebView, made of request, placement and
 * creative ids plus the ad type. One constructor builds it for tracking under the
 * AD_LOAD_IN_WEBVIEW trigger. The other takes a presence bitmask from deserialization.
 */
package ads.analytics;

import com.opera.ads.cache.AdEventTrigger;
import com.opera.ads.config.AdType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AdLoadInWebViewEvent extends TrackEventImpl {

    public final String crId;

    public final AdType adType;

    public final String reqId;

    public final String placementId;

    /**
     * Per-element serializers by position; only index 3, adType, has one.
     */
    public static final KSerializer[] serializers = {null, null, null, AdType.Companion.serializer()};

    public AdLoadInWebViewEvent(int i, String reqId, String placementId, String crId, AdType adType) {
        super();
        // the first four elements are required
        if (15 != (i & 0xf)) {
            PluginExceptionsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AdExpandEventSerializer.$$serialDesc, i, 15);
            throw null;
        }
        this.reqId = reqId;
        this.placementId = placementId;
        this.crId = crId;
        this.adType = adType;
    }

    public AdLoadInWebViewEvent(String reqId, String placementId, String crId, AdType adType) {
        super(AdEventTrigger.AD_LOAD_IN_WEBVIEW);
        this.reqId = reqId;
        this.placementId = placementId;
        this.crId = crId;
        this.adType = adType;
    }
}
