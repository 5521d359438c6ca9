/*
 * Holds one ad-close tracking event: the ids, the ad type, optional network info (connectionType,
 * vpn) and timing figures (duration, page number and three interval fields). The eleven-argument
 * constructor builds events in code and passes AD_CLOSE to the base. The mask constructor is
 * called by AdCloseEventSerializer.deserialize; it requires nine of the eleven fields and sets
 * connectionType and vpn to null when they were absent. fieldSerializers supplies the adType
 * serializer that AdCloseEventSerializer reads at index 3.
 */
package ads.analytics;

import com.opera.ads.cache.AdEventType;
import com.opera.ads.config.AdType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AdCloseEvent extends TrackEventImpl {
    /**
     * Eleven slots in field order; only index 3 is non-null, and AdCloseEventSerializer reads that
     * slot for adType both when encoding and when decoding.
     */
    public static final KSerializer<Object>[] fieldSerializers = new KSerializer[]{
            null,
            null,
            null,
            AdType.Companion.serializer(),
            null,
            null,
            null,
            null,
            null,
            null,
            null
    };

    public final String reqId;

    public final String placementId;

    public final String crId;

    public final AdType adType;

    public final String connectionType;

    public final Boolean vpn;
    public final long duration;

    /**
     * Written under the serial name pn by AdCloseEventSerializer.
     */
    public final int pageNumber;

    /**
     * openToRender, renderToView and viewToClose are written as o2rd, r2vd and v2cd.
     */
    public final long openToRender;

    public final long renderToView;

    public final long viewToClose;

    // Used by the serializer; seen is the bit mask of the fields present in the input
    public AdCloseEvent(
            int seen,
            String reqId,
            String placementId,
            String crId,
            AdType adType,
            String connectionType,
            Boolean vpn,
            long duration,
            int pageNumber,
            long openToRender,
            long renderToView,
            long viewToClose) {
        super();
        // 0x7cf sets bits 0-3 and 6-10, leaving bit 4 (connectionType) and bit 5 (vpn) optional.
        // For example, seen 0x7cf passes with both of them null, while 0x78f, which lacks bit 6
        // (duration), fails.
        if (1999 != (seen & 0x7cf)) {
            // reports the missing required fields
            PluginExceptionsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AdCloseEventSerializer.descriptor, seen, 1999);
            throw null;
        }
        this.reqId = reqId;
        this.placementId = placementId;
        this.crId = crId;
        this.adType = adType;
        if ((seen & 0x10) == 0) {
            this.connectionType = null;
        } else {
            this.connectionType = connectionType;
        }
        if ((seen & 0x20) == 0) {
            this.vpn = null;
        } else {
            this.vpn = vpn;
        }
        this.duration = duration;
        this.pageNumber = pageNumber;
        this.openToRender = openToRender;
        this.renderToView = renderToView;
        this.viewToClose = viewToClose;
    }

    public AdCloseEvent(
            String reqId,
            String placementId,
            String crId,
            AdType adType,
            String connectionType,
            Boolean vpn,
            long duration,
            int pageNumber,
            long openToRender,
            long renderToView,
            long viewToClose) {
        super(AdEventType.AD_CLOSE);
        this.reqId = reqId;
        this.placementId = placementId;
        this.crId = crId;
        this.adType = adType;
        this.connectionType = connectionType;
        this.vpn = vpn;
        this.duration = duration;
        this.pageNumber = pageNumber;
        this.openToRender = openToRender;
        this.renderToView = renderToView;
        this.viewToClose = viewToClose;
    }
}
