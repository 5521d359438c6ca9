package ads.analytics;

import com.opera.ads.cache.AdEventTrigger;
import com.opera.ads.config.AdType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AdAttachedEvent extends TrackEventImpl {
    /**
     * Only index 3, adType, needs its own serializer; the null slots are filled with built-in
     * string serializers by the generated serializer.
     */
    public static final KSerializer[] childSerializers = {null, null, null, AdType.Companion.serializer()};
    public final String reqId;
    public final String placementId;
    public final String crId;
    public final AdType adType;

    /**
     * Constructor used by the serializer; {@code seen} must have a bit set for each of the four fields.
     */
    public AdAttachedEvent(int seen, String reqId, String placementId, String crId, AdType adType) {
        super();
        // All four low bits must be set; for example a mask of 7 means adType was never read, and
        // the helper is called with the descriptor and expected mask 15 before the throw.
        if (15 != (seen & 0xf)) {
            PluginExceptionsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AdAttachedEventSerializer.descriptor,
                    seen, 15);
            throw null;
        }
        this.reqId = reqId;
        this.placementId = placementId;
        this.crId = crId;
        this.adType = adType;
    }

    /**
     * Creates a {@link AdAttachedEvent}.
     *
     * @param reqId the request id of the ad
     * @param placementId placement id
     * @param crId creative id
     * @param adType the type of the ad
     */
    public AdAttachedEvent(String reqId, String placementId, String crId, AdType adType) {
        // The public constructor tags the event with the AD_ATTACHED trigger, which the serializer
        // constructor does not pass to super.
        super(AdEventTrigger.AD_ATTACHED);
        this.reqId = reqId;
        this.placementId = placementId;
        this.crId = crId;
        this.adType = adType;
    }
}
