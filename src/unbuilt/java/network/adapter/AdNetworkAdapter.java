package network.adapter;

import android.content.Context;

import com.facebook.internal.Wwwwwww_2;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwww_2;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwww_2;
import io.bidmachine.protobuf.Waterfall;

import loading.AdContext;
import sdk.SdkVersion;

/**
 * Ad network adapter: initialization, ad loading and SDK version.
 */
public interface AdNetworkAdapter {

    /**
     * Lets callers skip initialize when the network is already set up.
     */
    boolean isInitialized(Context context);

    void initialize(Context context);

    /**
     * Loads an ad for the given format and ad unit.
     */
    Wwwwwwwwwwwwwwwwww_2 loadAd(
            AdContext adContext,
            Wwwwwwwwwww_2 adRequest,
            AdsFormat adsFormat,
            Waterfall.Configuration.AdUnit adUnit,
            Wwwwwww_2 loadCallback
    );

    /**
     * Returns the SDK version of the ad network.
     */
    SdkVersion getVersion();
}
