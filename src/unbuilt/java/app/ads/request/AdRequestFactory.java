/*
 * Builds ad requests that carry the request agent from config and an extras bundle for the AdMob
 * adapter, adding an ad string only when a non-empty one is given.
 */
package app.ads.request;

import app.config.AdContext;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

/**
 * Builds ad requests, with or without an ad string.
 */
public final class AdRequestFactory {

    public AdContext config;

    /**
     * config must be assigned first, or reading requestAgent throws.
     */
    public final AdRequest.Builder newBuilder() {
        return new AdRequest.Builder()
                .setRequestAgent(config.requestAgent)
                .addNetworkExtrasBundle(
                        AdMobAdapter.class,
                        androidx.core.content.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                "query_info_type", "requester_type_5"));
    }

    public final AdRequest createRequest(String str) {
        // An empty string gives a request without an ad string; a null argument throws at isEmpty.
        if (str.isEmpty()) {
            return this.newBuilder().build();
        } else {
            return this.newBuilder().setAdString(str).build();
        }
    }
}
