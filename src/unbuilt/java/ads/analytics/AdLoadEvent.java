/*
 * Carries one ad-load report: request, placement and creative identifiers, an ad type, an optional
 * label and an optional success flag. The six-argument constructor passes
 * AdEventTrigger.AD_LOAD_IN_WEBVIEW to the parent, while the seven-argument one rebuilds an event
 * from decoded values and calls the parent's no-argument constructor.
 */
package ads.analytics;

import com.opera.ads.cache.AdEventTrigger;
import com.opera.ads.config.AdType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AdLoadEvent extends TrackEventImpl {
    /**
     * Slots follow the field order; only the adType slot holds a serializer, taken from AdType's
     * companion.
     */
    public static final KSerializer<?>[] fieldSerializers = new KSerializer<?>[] {
            null, null, null, AdType.Companion.serializer(), null, null
    };

    public final String reqId;
    public final String placementId;
    public final String crId;
    public final AdType adType;
    public final String label;
    public final Boolean success;

    // Used by the serializer; seen has one bit per decoded field, the last two may be absent.
    public AdLoadEvent(int seen, String reqId, String placementId, String crId,
                       AdType adType, String label, Boolean success) {
        super();
        // Bits 1, 2, 4 and 8 (reqId through adType) must all be set; e.g. seen 0x17 masks to 7, so
        // a missing adType makes construction fail.
        if (15 != (seen & 0xf)) {
            PluginExceptionsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AdLoadInWebViewEventSerializer.descriptor, seen, 15);
            throw null;
        }
        this.reqId = reqId;
        this.placementId = placementId;
        this.crId = crId;
        this.adType = adType;
        // Bits 0x10 and 0x20 mark label and success; if one of them is absent, that field becomes
        // null whatever value was passed.
        if ((seen & 0x10) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        if ((seen & 0x20) == 0) {
            this.success = null;
        } else {
            this.success = success;
        }
    }

    public AdLoadEvent(String reqId, String placementId, String crId,
                       AdType adType, String label, Boolean success) {
        super(AdEventTrigger.AD_LOAD_IN_WEBVIEW);

        this.reqId = reqId;
        this.placementId = placementId;
        this.crId = crId;
        this.adType = adType;
        this.label = label;
        this.success = success;
    }
}
