/*
 * Holds one ad-click tracking event: the request, placement and creative ids, the ad type, and the
 * click label, target and URL. All of these fields are fixed once the event is built. Application
 * code uses the seven-argument constructor, which passes AD_CLICK to the base. Deserialization
 * uses the mask constructor, which rejects input lacking any of the first six fields and sets
 * clickUrl to null when it was absent. clickFieldSerializers gives per-field serializers by
 * position, with only slot 3 (adType) filled.
 */
package ads.analytics;

import com.opera.ads.cache.AdEventType;
import com.opera.ads.config.AdType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AdClickEvent extends TrackEventImpl {
    /**
     * Slot order matches the field order, and only slot 3, for adType, holds a serializer.
     */
    public static final KSerializer<Object>[] clickFieldSerializers = new KSerializer[]{
            null,
            null,
            null,
            AdType.Companion.serializer(),
            null,
            null,
            null
    };
    public final String reqId;

    public final String placementId;

    public final String crId;

    public final AdType adType;

    public final String clickLabel;

    public final String clickTarget;

    public final String clickUrl;

    // Used by the serializer; seen is the bit mask of the fields present in the input
    public AdClickEvent(
            int seen,
            String reqId,
            String placementId,
            String crId,
            AdType adType,
            String clickLabel,
            String clickTarget,
            String clickUrl) {
        super();
        // 0x3f covers bits 0 to 5, so every field from reqId through clickTarget must be present;
        // for example seen 0x3e (no reqId) fails, while 0x3f and 0x7f pass.
        if (63 != (seen & 0x3f)) {
            // reports the missing required fields
            PluginExceptionsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AdClickEventSerializer.descriptor, seen, 63);
            throw null;
        }
        this.reqId = reqId;
        this.placementId = placementId;
        this.crId = crId;
        this.adType = adType;
        this.clickLabel = clickLabel;
        this.clickTarget = clickTarget;
        // Bit 0x40 marks clickUrl; when it is clear the field is set to null instead of the passed
        // value.
        if ((seen & 0x40) == 0) {
            this.clickUrl = null;
        } else {
            this.clickUrl = clickUrl;
        }
    }

    public AdClickEvent(
            String reqId,
            String placementId,
            String crId,
            AdType adType,
            String clickLabel,
            String clickTarget,
            String clickUrl) {
        super(AdEventType.AD_CLICK);
        this.reqId = reqId;
        this.placementId = placementId;
        this.crId = crId;
        this.adType = adType;
        this.clickLabel = clickLabel;
        this.clickTarget = clickTarget;
        this.clickUrl = clickUrl;
    }
}
