/*
 * Describes an ad event as a serializable record of identifiers, an ad type and optional outcome
 * values, and extends TrackEventImpl. The mask-taking constructor serves decoding: it requires the
 * lowest four mask bits and stores null for any optional value whose bit is clear. The plain
 * constructor stores every argument as given and passes AdEventTrigger.AD_VISIBLE to the
 * superclass.
 */
package ads.analytics;

import com.opera.ads.cache.AdEventTrigger;
import com.opera.ads.config.AdType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AdEvent extends TrackEventImpl {
    /**
     * Slots are indexed by element position; only slot 3 holds a serializer here, the AdType
     * companion serializer, and the null slots hold none.
     */
    public static final KSerializer[] childSerializers = {
            null,
            null,
            null,
            AdType.Companion.serializer(),
            null,
            null,
            null,
            null,
            null,
            null
    };

    public final String eventId;
    public final String placementId;
    public final AdType adType;
    public final String errorMessage;
    public final Integer errorCode;
    public final String sessionId;
    public final Boolean success;
    public final Double price;
    public final Long timestamp;
    public final Long duration;

    // seen holds one bit per element that was present in the decoded input
    public AdEvent(int seen, String eventId, String sessionId, String placementId, AdType adType, String errorMessage, Boolean success, Double price, Integer errorCode, Long timestamp, Long duration) {
        super();
        // 15 covers bits 0 to 3; if any of them is clear, the helper receives the descriptor, the
        // mask and the expected bits, and `throw null` only runs if that helper returns.
        if (15 != (seen & 0xf)) {
            PluginExceptionsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AdEventSerializer.descriptor, seen, 15);
            throw null;
        }
        this.eventId = eventId;
        this.sessionId = sessionId;
        this.placementId = placementId;
        this.adType = adType;
        // Bits 4 through 9 gate errorMessage, success, price, errorCode, timestamp and duration in
        // that order; for example, mask 0x2f keeps success and stores null for the other optional
        // values.
        if ((seen & 0x10) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        if ((seen & 0x20) == 0) {
            this.success = null;
        } else {
            this.success = success;
        }
        if ((seen & 0x40) == 0) {
            this.price = null;
        } else {
            this.price = price;
        }
        if ((seen & 0x80) == 0) {
            this.errorCode = null;
        } else {
            this.errorCode = errorCode;
        }
        if ((seen & 0x100) == 0) {
            this.timestamp = null;
        } else {
            this.timestamp = timestamp;
        }
        if ((seen & 0x200) == 0) {
            this.duration = null;
            return;
        }
        this.duration = duration;
    }
    
    public AdEvent(String eventId, String sessionId, String placementId, AdType adType, String errorMessage, Boolean success, Double price, Integer errorCode, Long timestamp, Long duration) {

        super(AdEventTrigger.AD_VISIBLE);
        this.eventId = eventId;
        this.sessionId = sessionId;
        this.placementId = placementId;
        this.adType = adType;
        this.errorMessage = errorMessage;
        this.success = success;
        this.price = price;
        this.errorCode = errorCode;
        this.timestamp = timestamp;
        this.duration = duration;
    }
}
