/*
 * Plugs the Google Mobile Ads SDK into the base ad network adapter. It reports whether the SDK is
 * usable from the manifest and the class path, exposes the SDK version, starts the SDK, and builds
 * a per-format ad object. Banner formats get a fixed AdSize and a BannerAdView2; interstitial and
 * rewarded formats get their own adapter classes; all receive the same load parameters.
 */
package app.ads2;

import android.content.Context;
import android.os.BaseBundle;
import android.text.TextUtils;

import com.facebook.internal.Wwwwwww_2;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VersionInfo;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwww_2;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwww_2;
import io.bidmachine.protobuf.Waterfall;

public final class GamAdapter extends network.adapter.BaseAdNetworkAdapter {
    @Override
    public final boolean isInitialized(Context context) {
        boolean available = false;
        try {
            // Flag 128 is PackageManager.GET_META_DATA, needed for metaData to be filled in. Null
            // metadata, a missing or empty APPLICATION_ID entry, or any exception from the lookup
            // leaves the result false.
            BaseBundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            available = (metaData == null || TextUtils.isEmpty(metaData.getString("com.google.android.gms.ads.APPLICATION_ID"))) ? false : true;
        } catch (Exception e) {
        }
        if (available) {
            // Only succeeds when the Ad Manager SDK can be accessed.
            try {
                // Reading this static field forces AdManagerAdView to load, so if the class cannot
                // be loaded a Throwable such as NoClassDefFoundError is caught and the result
                // becomes false.
                int i = AdManagerAdView.Wwwwwwwwwwww;
                available = true;
            } catch (Throwable e) {
                available = false;
            }
        } else {
            available = false;
        }
        return available;
    }

    @Override
    public final sdk.SdkVersion getVersion() {
        VersionInfo version = MobileAds.getVersion();
        // Google's major, minor and micro numbers are copied in that order into the SDK version
        // object.
        return new sdk.SdkVersion(version.getMajorVersion(), version.getMinorVersion(), version.getMicroVersion());
    }

    @Override
    public final Wwwwwwwwwwwwwwwwww_2 loadAd(core.NetworkAdParams loadParams, Wwwwwwwwwww_2 networkConfig, AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit, Wwwwwww_2 options) {
        AdSize adSize;
        Wwwwwwwwwwwwwwwwww_2 fullScreenGamAdapter;
        // Banner and Banner_320x50 both use AdSize.BANNER. For example, Banner_728x90 selects
        // LEADERBOARD and breaks out to the BannerAdView2 built after the switch, while
        // interstitial and rewarded formats return from inside the switch and any other format
        // yields null.
        switch (adsFormat) {
            case Banner:
            case Banner_320x50:
                adSize = AdSize.BANNER;
                break;
            case Banner_728x90:
                adSize = AdSize.LEADERBOARD;
                break;
            case Banner_300x250:
                adSize = AdSize.MEDIUM_RECTANGLE;
                break;
            case Interstitial:
            case InterstitialStatic:
            case InterstitialVideo:
                fullScreenGamAdapter = new InterstitialGamAdapter(loadParams, networkConfig, adsFormat, adUnit, options);
                return fullScreenGamAdapter;
            case Rewarded:
            case RewardedStatic:
            case RewardedVideo:
                fullScreenGamAdapter = new RewardedGamAdapter(loadParams, networkConfig, adsFormat, adUnit, options);
                return fullScreenGamAdapter;
            default:
                return null;
        }
        fullScreenGamAdapter = new BannerAdView2(loadParams, networkConfig, adsFormat, adUnit, options, adSize);
        return fullScreenGamAdapter;
    }

    @Override
    public final void initialize(Context context) {
        MobileAds.initialize(context);
    }

    public GamAdapter(int i, sdk.SdkVersion sdkVersion) {
        super(i, sdkVersion);
    }
}
