/*
 * Static factories that return new Android AdServices builders. One is for a fetch-and-join custom
 * audience request seeded with a URI, one for a keyed frequency cap and one for frequency cap
 * filters. The caller configures and builds each one.
 */
package androidx.privacysandbox.ads.adservices.common;

import android.adservices.customaudience.FetchAndJoinCustomAudienceRequest;
import android.net.Uri;

import java.time.Duration;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static FetchAndJoinCustomAudienceRequest.Builder Wwwwwwwwwwwwwwwwwwwwwwwww(Uri uri) {
        return new FetchAndJoinCustomAudienceRequest.Builder(uri);
    }

    /**
     * The key, count and interval go to the platform constructor unchanged, and this method adds
     * no checks of its own.
     */
    public static android.adservices.common.KeyedFrequencyCap.Builder Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int adCounterKey, int maxCount, Duration interval) {
        return new android.adservices.common.KeyedFrequencyCap.Builder(adCounterKey, maxCount, interval);
    }

    public static android.adservices.common.FrequencyCapFilters.Builder Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return new android.adservices.common.FrequencyCapFilters.Builder();
    }

    public static void Wwwwwwwwww() {
    }

    public static void Wwwwwwwwwwwwwwww() {
    }
}
