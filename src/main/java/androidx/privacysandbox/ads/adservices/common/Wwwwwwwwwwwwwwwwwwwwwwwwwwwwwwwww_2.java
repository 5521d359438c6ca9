/*
 * Static factories that return fresh platform builders for fetch-and-join custom audience requests
 * and frequency-cap filters, so callers share no state and may use them in any order.
 */
package androidx.privacysandbox.ads.adservices.common;

import android.adservices.customaudience.FetchAndJoinCustomAudienceRequest;
import android.net.Uri;

import java.time.Duration;

// API compatibility helpers for ad services builder and frequency cap configuration.
public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static void noOpFirst() {
    }

    public static void noOpSecond() {
    }

    public static FetchAndJoinCustomAudienceRequest.Builder createFetchAndJoinCustomAudienceRequestBuilder(Uri uri) {
        return new FetchAndJoinCustomAudienceRequest.Builder(uri);
    }

    /**
     * Arguments follow the platform order of ad counter key, max count and interval; for example,
     * (7, 3, one hour) caps ads keyed 7 at a count of 3 within one hour.
     */
    public static android.adservices.common.KeyedFrequencyCap.Builder createKeyedFrequencyCapBuilder(int n, int n2, Duration duration) {
        return new android.adservices.common.KeyedFrequencyCap.Builder(n, n2, duration);
    }

    public static android.adservices.common.FrequencyCapFilters.Builder createFrequencyCapFiltersBuilder() {
        return new android.adservices.common.FrequencyCapFilters.Builder();
    }
}
