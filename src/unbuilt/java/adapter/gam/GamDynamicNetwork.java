/*
 * Plugs Google Mobile Ads into the ad network adapter base: it reports availability, initializes
 * the SDK, reports its version and creates a format-specific ad object for each load. Availability
 * needs two things: a non-empty application id in the app's manifest metadata, and an
 * AdManagerAdView class that can be loaded. Loading only chooses a wrapper by format and returns
 * it.
 */
package adapter.gam;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.internal.Wwwwwww_2;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VersionInfo;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import core.AdContext;
import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwww_2;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwww_2;
import io.bidmachine.protobuf.Waterfall;
import network.adapter.BaseAdNetworkAdapter;
import sdk.SdkVersion;

public final class GamDynamicNetwork extends BaseAdNetworkAdapter {

    public GamDynamicNetwork(int sdkId, SdkVersion sdkVersion) {
        super(sdkId, sdkVersion);
    }

    @Override
    public final boolean isInitialized(Context context) {
        boolean applicationIdExist = false;
        try {
            // Any failure while reading manifest meta-data, such as a missing package entry,
            // leaves the flag false instead of propagating.
            Bundle metaData = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                // A missing key and an empty string both count as not configured.
                applicationIdExist = !TextUtils.isEmpty(metaData.getString("com.google.android.gms.ads.APPLICATION_ID"));
            }
        } catch (Exception e) {
            // ignore
        }

        boolean adViewExists = false;
        // the ad view class is only touched once an application id is configured
        if (applicationIdExist) {
            try {
                // Reading the static field forces the class to load, and its value is unused.
                // Without the SDK on the classpath this throws an Error such as
                // NoClassDefFoundError, which is why Throwable is caught rather than Exception.
                int i = AdManagerAdView.Wwwwwwwwwwww;
                adViewExists = true;
            } catch (Throwable e) {
                // ignore
            }
        }
        return applicationIdExist && adViewExists;
    }

    @Override
    public final void initialize(Context context) {
        // With no completion listener, initialization finishes asynchronously and this call
        // returns at once.
        MobileAds.initialize(context);
    }

    @Override
    public final SdkVersion getVersion() {
        // The SDK's major, minor and micro numbers are copied into the framework's SdkVersion.
        VersionInfo versionInfo = MobileAds.getVersion();
        return new SdkVersion(
                versionInfo.getMajorVersion(),
                versionInfo.getMinorVersion(),
                versionInfo.getMicroVersion());
    }

    @Override
    public final Wwwwwwwwwwwwwwwwww_2 loadAd(AdContext adContext, Wwwwwwwwwww_2 adRequest, AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit, Wwwwwww_2 callback) {
        // For example, Banner_300x250 yields a banner wrapper sized MEDIUM_RECTANGLE, and plain
        // Banner is treated like Banner_320x50. Any format not listed returns null, so the caller
        // gets no ad object for it.
        switch (adsFormat) {
            case Banner:
            case Banner_320x50:
                return new AdManagerBannerAd(adContext, adRequest, adsFormat, adUnit, callback, AdSize.BANNER);
            case Banner_300x250:
                return new AdManagerBannerAd(adContext, adRequest, adsFormat, adUnit, callback, AdSize.MEDIUM_RECTANGLE);
            case Banner_728x90:
                return new AdManagerBannerAd(adContext, adRequest, adsFormat, adUnit, callback, AdSize.LEADERBOARD);
            case Interstitial:
            case InterstitialStatic:
            case InterstitialVideo:
                return new GamInterstitialAd(adContext, adRequest, adsFormat, adUnit, callback);
            case Rewarded:
            case RewardedStatic:
            case RewardedVideo:
                return new GamRewardedAd(adContext, adRequest, adsFormat, adUnit, callback);
            default:
                return null;
        }
    }
}
