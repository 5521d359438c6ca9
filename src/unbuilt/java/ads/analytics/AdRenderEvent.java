/*
 * Carries one ad-render report: request, placement and creative identifiers, an ad type, an
 * optional ecpm and an int reason. The six-argument constructor takes reason first and passes
 * AdEventTrigger.AD_RENDER to the parent, while the seven-argument one rebuilds a decoded event
 * and calls the parent's no-argument constructor.
 */
package ads.analytics;

import com.opera.ads.cache.AdEventTrigger;
import com.opera.ads.config.AdType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AdRenderEvent extends TrackEventImpl {
    public static final KSerializer<?>[] fieldSerializers = new KSerializer<?>[] {
            null, null, null, AdType.Companion.serializer(), null, null
    };

    public final String reqId;
    public final String placementId;
    public final String crId;
    public final AdType adType;
    public final Double ecpm;
    public final int reason;

    // Used by the serializer; seen has one bit per decoded field, only ecpm may be absent.
    public AdRenderEvent(int seen, String reqId, String placementId, String crId,
                         AdType adType, Double ecpm, int reason) {
        super();
        // 0x2f is bits 0 to 3 plus 0x20, which covers every field except ecpm; e.g. seen 31 masks
        // to 15, so a missing reason makes construction fail.
        if (47 != (seen & 0x2f)) {
            PluginExceptionsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AdRenderEventSerializer.descriptor, seen, 47);
            throw null;
        }
        this.reqId = reqId;
        this.placementId = placementId;
        this.crId = crId;
        this.adType = adType;
        // Without bit 0x10, ecpm is null, the same value the serializer leaves out on output
        // unless the format asks for defaults.
        if ((seen & 0x10) == 0) {
            this.ecpm = null;
        } else {
            this.ecpm = ecpm;
        }
        this.reason = reason;
    }

    public AdRenderEvent(int reason, AdType adType, Double ecpm,
                         String reqId, String placementId, String crId) {
        super(AdEventTrigger.AD_RENDER);

        this.reqId = reqId;
        this.placementId = placementId;
        this.crId = crId;
        this.adType = adType;
        this.ecpm = ecpm;
        this.reason = reason;
    }
}
