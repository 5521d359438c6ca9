/*
 * Holds a click analytics event carrying request, placement and creative ids, ad format, ad type
 * and click coordinates. The six-argument constructor tags the event with
 * AdEventTrigger.AD_CLICK_COORDINATES through the superclass. The bitmask constructor calls the
 * superclass with no trigger.
 */
package ads.analytics;

import com.opera.ads.AdFormat;
import com.opera.ads.config.AdType;
import com.opera.ads.cache.AdEventTrigger;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AdClickPayload extends TrackEventImpl {
    public static final KSerializer[] childSerializers;
    public final String reqId;
    public final String placementId;
    public final String crId;
    public final AdFormat format;
    public final AdType adType;
    public final ClickCoordinate clickCoordinates;

    static {
        AdFormat[] values = AdFormat.values();
        // Only slots 3 and 4 hold serializers: format uses an enum serializer over the AdFormat
        // values and adType uses AdType's companion serializer.
        childSerializers = new KSerializer[]{null, null, null, new EnumSerializer<>("com.opera.ads.AdFormat", values), AdType.Companion.serializer(), null};
    }

    // Used by the serializer; all six fields are required.
    public AdClickPayload(int seen, String reqId, String placementId, String crId, AdFormat adFormat, AdType adType, ClickCoordinate clickCoordinate) {
        super();
        // Bits 1, 2, 4, 8, 16 and 32 stand for the six fields in declaration order. For example,
        // seen 31 lacks bit 32, so 31 & 63 is 31, not 63, and a missing-field exception is thrown.
        if (63 == (seen & 63)) {
            this.reqId = reqId;
            this.placementId = placementId;
            this.crId = crId;
            this.format = adFormat;
            this.adType = adType;
            this.clickCoordinates = clickCoordinate;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(AdClickPayloadSerializer.descriptor, seen, 63);
        throw null;
    }

    public AdClickPayload(String reqId, String placementId, String crId, AdFormat adFormat, AdType adType, ClickCoordinate clickCoordinate) {
        super(AdEventTrigger.AD_CLICK_COORDINATES);
        this.reqId = reqId;
        this.placementId = placementId;
        this.crId = crId;
        this.format = adFormat;
        this.adType = adType;
        this.clickCoordinates = clickCoordinate;
    }
}
