package ads.analytics;

import com.opera.ads.cache.AdEventTrigger;
import com.opera.ads.config.AdType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * An analytics event for a native ad's AdChoice.
 */
@Serializable
public final class NativeAdChoiceEvent extends TrackEventImpl {
    /**
     * Index 3 holds the adType serializer; the null entries stand for string fields covered by
     * built-in serializers.
     */
    public static final KSerializer[] childSerializers = {null, null, null, AdType.Companion.serializer()};
    public final String reqId;
    public final String placementId;
    public final String crId;
    public final AdType adType;

    /**
     * Constructor used by the serializer; {@code seen} must have a bit set for each of the four fields.
     */
    public NativeAdChoiceEvent(int seen, String reqId, String placementId, String crId, AdType adType) {
        super();
        // Rejects objects decoded with any required field missing; for example a mask of 11 lacks
        // bit 0x4, which is crId, and the helper is called with the descriptor and expected mask
        // 15.
        if (15 != (seen & 0xf)) {
            PluginExceptionsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(NativeAdChoiceEventSerializer.descriptor,
                    seen, 15);
            throw null;
        }
        this.reqId = reqId;
        this.placementId = placementId;
        this.crId = crId;
        this.adType = adType;
    }

    /**
     * Creates a {@link NativeAdChoiceEvent}.
     *
     * @param reqId the request id of the native ad
     * @param placementId placement id
     * @param crId creative id
     * @param adType the type of the ad
     */
    public NativeAdChoiceEvent(String reqId, String placementId, String crId, AdType adType) {
        // Only this constructor sets the NATIVE_AD_CHOICE trigger; objects built while decoding go
        // through the no-argument super call instead.
        super(AdEventTrigger.NATIVE_AD_CHOICE);
        this.reqId = reqId;
        this.placementId = placementId;
        this.crId = crId;
        this.adType = adType;
    }
}
