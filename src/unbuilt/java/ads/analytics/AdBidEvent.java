/*
 * Analytics event for a bid that carries a request id, a placement id, the requested ad types and
 * an int bid type. One constructor builds the event for tracking, and the other rebuilds it from
 * decoded values after a bitmask check.
 */
package ads.analytics;

import com.opera.ads.cache.AdEventType;
import com.opera.ads.config.AdType;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AdBidEvent extends TrackEventImpl {
    /**
     * The table is indexed like the serial elements, and only index 2 holds a serializer: a list
     * of AdType for adTypes.
     */
    public static final KSerializer[] fieldSerializers = {null, null, new ArrayListSerializer(AdType.Companion.serializer()), null};

    public final String placementId;

    public final List<AdType> adTypes;

    public final String reqId;

    public final int bidType;

    /**
     * Tags the event as AD_BID. Its parameter order differs from the decoding constructor's, so
     * callers must keep the two apart.
     */
    public AdBidEvent(String reqId, String placementId, int bidType, ArrayList<AdType> adTypes) {
        super(AdEventType.AD_BID);
        this.reqId = reqId;
        this.placementId = placementId;
        this.adTypes = adTypes;
        this.bidType = bidType;
    }

    /**
     * seen holds one bit per decoded element, and all four low bits must be set. A mask of 7 lacks
     * the fourth element and is rejected before any field is assigned.
     */
    public AdBidEvent(int seen, String reqId, String placementId, List<AdType> adTypes, int bidType) {
        super();
        // all four elements are required
        if (15 != (seen & 0xf)) {
            PluginExceptionsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AdBidEventSerializer.descriptor, seen, 15);
            throw null;
        }
        this.reqId = reqId;
        this.placementId = placementId;
        this.adTypes = adTypes;
        this.bidType = bidType;
    }

}
