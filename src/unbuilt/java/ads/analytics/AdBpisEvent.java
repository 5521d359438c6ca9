/*
 * Analytics event tied to one creative: request, placement and creative ids, the ad type, an
 * optional price, and optional link, category and short-title fields. The tracking constructor
 * fills the ids, type, price, the full title and a length-capped copy of it, and leaves the link
 * and category fields null. The decoding constructor requires the first four elements. It copies
 * each optional one only when its bit in the seen mask is set, and stores null otherwise.
 */
package ads.analytics;

import com.opera.ads.cache.AdEventType;
import com.opera.ads.config.AdType;

import java.util.List;

import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class AdBpisEvent extends TrackEventImpl {
    /**
     * Nine slots, one per serialized element; index 3 is the AdType serializer and index 7 a list
     * of strings, matching adType and categories.
     */
    public static final KSerializer[] fieldSerializers = {null, null, null, AdType.Companion.serializer(), null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null};

    public final Integer price;

    public final String reqId;

    public final String crId;

    public final AdType adType;

    // not part of the serialized form
    public final String title;

    public final String placementId;

    public final String ctUrl;

    public final List<String> categories;

    public final String fallbackUrl;

    public final String shortTitle;

    /**
     * Bits 0x10, 0x20, 0x40, 0x80 and 0x100 mark price, fallbackUrl, ctUrl, categories and
     * shortTitle. A clear bit stores null whatever argument was passed, so seen 0x1F keeps price
     * and nulls the other four.
     */
    public AdBpisEvent(int seen, String reqId, String placementId, String crId, AdType adType, Integer price,
            String fallbackUrl, String ctUrl, List<String> categories, String shortTitle) {
        super();
        // the first four elements are required
        if (15 != (seen & 0xf)) {
            PluginExceptionsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AdBpisEventSerializer.INSTANCE.getDescriptor(), seen, 15);
            throw null;
        }
        this.reqId = reqId;
        this.placementId = placementId;
        this.crId = crId;
        this.adType = adType;
        // Decoded events never carry the full title, only whatever shortTitle was received.
        this.title = null;
        if ((seen & 0x10) == 0) {
            this.price = null;
        } else {
            this.price = price;
        }
        if ((seen & 0x20) == 0) {
            this.fallbackUrl = null;
        } else {
            this.fallbackUrl = fallbackUrl;
        }
        if ((seen & 0x40) == 0) {
            this.ctUrl = null;
        } else {
            this.ctUrl = ctUrl;
        }
        if ((seen & 0x80) == 0) {
            this.categories = null;
        } else {
            this.categories = categories;
        }
        if ((seen & 0x100) == 0) {
            this.shortTitle = null;
            return;
        }
        this.shortTitle = shortTitle;
    }

    /**
     * fallbackUrl, ctUrl and categories can only get values through the decoding constructor; here
     * they are fixed to null.
     */
    public AdBpisEvent(String reqId, String placementId, String crId, AdType type, String title, Integer price) {
        super(AdEventType.AD_BPIS);
        this.reqId = reqId;
        this.placementId = placementId;
        this.crId = crId;
        this.adType = type;
        this.title = title;
        this.price = price;
        this.fallbackUrl = null;
        this.ctUrl = null;
        this.categories = null;
        // title cut to at most 255 characters
        this.shortTitle = title != null ? StringsKt.Kkkkk(255, title) : null;
    }

}
