/*
 * Builds an ad record from an AdSource and its info block, cleaning up optional values once in the
 * constructor so the public final fields hold ready-to-use data. The title, description, rating,
 * verification params and fallback URL each get a default or null when missing. Impression, click
 * and completion URL lists are built lazily by suppliers that receive this object. Expiry compares
 * the device's elapsed realtime with the start time kept in a StartTimeHolder plus the TTL.
 */
package ads.data;

import android.os.SystemClock;

import ads.config.AdErrorInfo;
import ads.config.UrlReplacements;
import ads.network.StartTimeHolder;
import ads.tracking.EventSource;
import app.ads.omid.OmIdParams;
import com.opera.ads.config.AdType;
import com.opera.ads.data.ClickListSupplier;
import com.opera.ads.data.TrackedListSupplier;
import com.opera.ads.data.ViewListSupplier;

import java.io.File;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

abstract public class AdItem {
    public final AdSource source;
    public final AdErrorInfo errorInfo;
    public final String adId;
    public final String adType;
    public final String placement;
    public final String slot;
    public final UrlReplacements urlReplacements;
    public final int ttlSeconds;
    public final String trimmedTitle;
    public final String label;
    public final double price;
    public final AdType adFormatType;
    public final Integer destinationUrl;
    public final Integer impressionToken;
    public final String creativeId;
    public final String campaignId;
    public final OmIdParams omIdParams;
    /**
     * Each Lazy builds its URL list on the first getValue call and returns that same result
     * afterwards.
     */
    public final Lazy viewListSupplier;
    public final Lazy clickListSupplier;
    public final Lazy trackedListSupplier;
    public final String fallbackUrl;
    public final String privacyUrl;
    public final StartTimeHolder startTimeHolder;
    public final EventSource eventSource;
    /**
     * The only non-final field; nothing in this class assigns it.
     */
    public File cacheFile;

    public AdItem(StartTimeHolder startTimeHolder, AdSource adSource, AdErrorInfo adErrorInfo, String adId, String adType, String placement, String slot, UrlReplacements urlReplacements) {
        super();
        this.source = adSource;
        this.errorInfo = adErrorInfo;
        this.adId = adId;
        this.adType = adType;
        this.placement = placement;
        this.slot = slot;
        this.urlReplacements = urlReplacements;

        int ttl = adSource.ttlSeconds;
        AdSourceInfo info = adSource.info;
        this.ttlSeconds = ttl;
        String title = adSource.title;
        // The title is trimmed and then dropped to null when nothing is left, e.g. "  Sale "
        // becomes "Sale" while "   " becomes null.
        title = title != null ? StringsKt.trim((CharSequence) title).toString() : null;
        this.trimmedTitle = title == null || title.length() == 0 ? null : title;
        String description = adSource.description;
        // A missing description gives an empty label rather than null.
        this.label = description == null ? "" : description;
        Double rating = adSource.rating;
        // A missing rating reads as a price of 0.0.
        this.price = rating != null ? rating.doubleValue() : 0.0;
        // The format type comes from the numeric type id in the info block, not from the adType
        // string.
        this.adFormatType = AdType.Companion.fromId(info.typeId);
        this.destinationUrl = adSource.destinationUrl;
        this.impressionToken = adSource.impressionToken;
        this.creativeId = info.creativeId;
        this.campaignId = info.campaignId;
        Omid2 omid = info.omid;
        // Verification params are only kept when all three values are present
        OmIdParams params = null;
        if (omid != null) {
            String verifyUrl = omid.verifyUrl;
            String verifyParams = omid.verifyParams;
            String vendorKey = omid.vendorKey;
            // isBlank treats whitespace-only text as missing, so a vendor key of " " also leaves
            // omIdParams null.
            if (!StringsKt.isBlank(vendorKey) && !StringsKt.isBlank(verifyParams) && !StringsKt.isBlank(verifyUrl)) {
                params = new OmIdParams(vendorKey, verifyParams, verifyUrl);
            }
        }
        this.omIdParams = params;
        this.viewListSupplier = LazyKt.lazy(new ViewListSupplier(this));
        this.clickListSupplier = LazyKt.lazy(new ClickListSupplier(this));
        this.trackedListSupplier = LazyKt.lazy(new TrackedListSupplier(this));
        // A missing or empty fallback URL is replaced by the default page
        String fallbackUrl = info.fallbackUrl;
        // A non-empty value is kept as is; an empty string is first turned into null so it takes
        // the same default as a missing one.
        if (fallbackUrl != null) {
            if (fallbackUrl.length() <= 0) {
                fallbackUrl = null;
            }
            if (fallbackUrl == null) {
                fallbackUrl = "https://privacy.ads.example/wta.html?opera_click_id=MDAyMDBjNmQyZDFkMDFkMDlhODAsczEzNTg0OTYyMDQzMTM2LGE5NjI0MjAwMzM0MDE2LG0xMTU5Mzc2NDA2NzUyMCxtMzk3OTk5MzUwOTg4OCxhOWZjYzgyNzFjMmEyODlkLDE5MDM4OGY2LTVlMzAtNGI4YS1hNDkwLTEwY2ExYWQxYWJlMSxISyxARVUsLDMyMHg0ODAsZXAxMzM3NDMwNjI3MTQ4OCwxLTEsQU5EUk9JRCwsLGJhbm5lcixjb20ub3BlcmEuYWRzLmRlbW8sNDllZjE0MTA4MmZkYTM0Yg";
            }
        } else {
            fallbackUrl = "https://privacy.ads.example/wta.html?opera_click_id=MDAyMDBjNmQyZDFkMDFkMDlhODAsczEzNTg0OTYyMDQzMTM2LGE5NjI0MjAwMzM0MDE2LG0xMTU5Mzc2NDA2NzUyMCxtMzk3OTk5MzUwOTg4OCxhOWZjYzgyNzFjMmEyODlkLDE5MDM4OGY2LTVlMzAtNGI4YS1hNDkwLTEwY2ExYWQxYWJlMSxISyxARVUsLDMyMHg0ODAsZXAxMzM3NDMwNjI3MTQ4OCwxLTEsQU5EUk9JRCwsLGJhbm5lcixjb20ub3BlcmEuYWRzLmRlbW8sNDllZjE0MTA4MmZkYTM0Yg";
        }
        this.fallbackUrl = fallbackUrl;
        this.privacyUrl = info.privacyUrl;
        // A null holder is replaced with a fresh one, so isExpired always has a holder to read.
        this.startTimeHolder = startTimeHolder == null ? (new StartTimeHolder()) : startTimeHolder;
        this.eventSource = new EventSource(this, 14);
    }

    /**
     * Returns the cached list from the supplier; subclasses may override these getters.
     */
    public List getImpressionUrls() {
        return (List) this.viewListSupplier.getValue();
    }

    public List getClickUrls() {
        return (List) this.clickListSupplier.getValue();
    }

    public List getCompletionUrls() {
        return (List) this.trackedListSupplier.getValue();
    }

    // Expired once the TTL has passed since the recorded start time
    public final boolean isExpired() {
        Duration.Companion companion = Duration.Companion;
        // The TTL is turned into milliseconds to match elapsedRealtime, e.g. 300 seconds gives
        // 300000.
        long millis = Duration.getInWholeMilliseconds(DurationKt.toDuration(this.ttlSeconds, DurationUnit.SECONDS));
        StartTimeHolder holder = this.startTimeHolder;
        // The comparison is inclusive, so with a TTL of 0 the ad counts as expired as soon as the
        // elapsed time is zero or more.
        return SystemClock.elapsedRealtime() - holder.startedAt >= millis;
    }
}
