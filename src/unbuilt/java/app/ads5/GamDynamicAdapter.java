/*
 * Connects the Google Mobile Ads SDK to the BaseAdNetworkAdapter framework. isInitialized returns
 * true only when the app manifest declares a non-empty application ID and the Ad Manager classes
 * can be loaded. initialize starts MobileAds. loadAd picks a banner, interstitial or rewarded ad
 * object by format and gives each banner a fixed AdSize. getVersion reports the SDK version.
 */
package app.ads5;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.internal.Wwwwwww_2;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VersionInfo;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import ads.context.AdContext;
import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwww_2;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwww_2;
import io.bidmachine.protobuf.Waterfall;
import network.adapter.BaseAdNetworkAdapter;
import sdk.SdkVersion;

public final class GamDynamicAdapter extends BaseAdNetworkAdapter {

    public GamDynamicAdapter(final int networkNumber, final SdkVersion sdkVersion) {
        super(networkNumber, sdkVersion);
    }

    @Override
    public final boolean isInitialized(final Context context) {
        // GET_META_DATA is needed for metaData to be filled in; any exception while looking it up
        // leaves hasId false.
        boolean hasId = false;
        try {
            final ApplicationInfo ai = context.getPackageManager()
                                              .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            final Bundle bundle = ai.metaData;
            if(bundle != null) {
                final String str = bundle.getString("com.google.android.gms.ads.APPLICATION_ID");
                // A null result, which comes from an absent key or a non-string value, counts as
                // missing, the same as an empty string.
                hasId = !TextUtils.isEmpty(str);
            }
        }
        catch(Exception ignored) {
        }
        if(!hasId) {
            return false;
        }
        // Catching Throwable covers class-loading errors such as NoClassDefFoundError when the SDK
        // is not on the classpath, and these report not initialized.
        try {
            // Touches AdManagerAdView to make sure the Ad Manager classes are available.
            int probe = AdManagerAdView.Wwwwwwwwwwww;
            return true;
        }
        catch(Throwable e) {
            return false;
        }
    }
    @Override
    public final void initialize(final Context context) {
        MobileAds.initialize(context);
    }

    @Override
    public final Wwwwwwwwwwwwwwwwww_2 loadAd(final AdContext adContext,
                                     final Wwwwwwwwwww_2 adRequest,
                                     final AdsFormat adsFormat,
                                     final Waterfall.Configuration.AdUnit adUnit,
                                     final Wwwwwww_2 loadCallback) {
        // Plain Banner uses the same BANNER size as 320x50, and any format not listed returns
        // null.
        switch(adsFormat) {
            case Banner_728x90: return new GamBannerAd(adContext, adRequest, adsFormat, adUnit, loadCallback, AdSize.LEADERBOARD);
            case Banner_300x250: return new GamBannerAd(adContext, adRequest, adsFormat, adUnit, loadCallback, AdSize.MEDIUM_RECTANGLE);
            case Banner:
            case Banner_320x50: return new GamBannerAd(adContext, adRequest, adsFormat, adUnit, loadCallback, AdSize.BANNER);
            case Interstitial:
            case InterstitialVideo:
            case InterstitialStatic: return new GamInterstitialAd(adContext, adRequest, adsFormat, adUnit, loadCallback);
            case RewardedVideo:
            case RewardedStatic:
            case Rewarded: return new GamRewardedAd(adContext, adRequest, adsFormat, adUnit, loadCallback);
            default: return null;
        }
    }

    @Override
    public final SdkVersion getVersion() {
        // Copies Google's major, minor and micro numbers into SdkVersion's three parts in that
        // order.
        final VersionInfo version = MobileAds.getVersion();
        return new SdkVersion(version.getMajorVersion(), version.getMinorVersion(), version.getMicroVersion());
    }
}
