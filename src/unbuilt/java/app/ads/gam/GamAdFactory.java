/*
 * Turns a requested AdsFormat into a Google Mobile Ads adapter and reports the installed Google
 * Mobile Ads SDK version. createAd branches first on classId and then on the format. It builds a
 * GamRewardedAdapter, GamInterstitialAdapter or GamBannerAdapter with a fixed AdSize, and hands
 * each adapter the variant number 0, 1 or 2. getSdkVersion asks MobileAds directly on every call.
 * All fields are final and set once in the constructor, so an instance holds no state that changes
 * between calls.
 */
package app.ads.gam;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VersionInfo;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam.Wwwwwwwwwwwwwwwwwwww_2;
import io.bidmachine.ads.networks.gam.Wwwwwwwwwwwwwwwwwwwwww;

public final class GamAdFactory {
    /**
     * Stored from the constructor but not read here; getSdkVersion queries MobileAds instead of
     * returning this value.
     */
    public final version.SdkVersion sdkVersion;
    /**
     * Kept as given; nothing in this class reads it.
     */
    public final int id;
    // Selects which of the merged factory variants this instance serves.
    public final int classId;

    /**
     * Argument order differs from field order: i becomes id and the trailing i2 becomes classId.
     */
    public GamAdFactory(int i, version.SdkVersion sdkVersion, int i2) {
        this.classId = i2;
        this.id = i;
        this.sdkVersion = sdkVersion;
    }

    /**
     * Builds a fresh SdkVersion from the major, minor and micro parts of MobileAds.getVersion(),
     * in that order. All three branches do the same work, so the result never depends on classId
     * or on the stored sdkVersion field.
     */
    public final version.SdkVersion getSdkVersion() {
        switch (this.classId) {
            case 0:
                VersionInfo versionInfo = MobileAds.getVersion();
                return new version.SdkVersion(versionInfo.getMajorVersion(), versionInfo.getMinorVersion(), versionInfo.getMicroVersion());
            case 1:
                VersionInfo versionInfo2 = MobileAds.getVersion();
                return new version.SdkVersion(versionInfo2.getMajorVersion(), versionInfo2.getMinorVersion(), versionInfo2.getMicroVersion());
            // Reached for any classId other than 0 or 1, including negative values.
            default:
                VersionInfo versionInfo3 = MobileAds.getVersion();
                return new version.SdkVersion(versionInfo3.getMajorVersion(), versionInfo3.getMinorVersion(), versionInfo3.getMicroVersion());
        }
    }

    /**
     * Picks the adapter class by format group. The three rewarded formats share
     * GamRewardedAdapter, the three interstitial formats share GamInterstitialAdapter, and the
     * banner formats share GamBannerAdapter with a size chosen per format. network and adUnitScore
     * are passed through unchanged. A format outside these groups returns null, so callers must
     * check the result.
     */
    public final Wwwwwwwwwwwwwwwwwwww_2 createAd(io.bidmachine.ads.networks.gam.Wwwwwwwwwwwwwwwwwwwwwwwww network, AdsFormat adsFormat, Wwwwwwwwwwwwwwwwwwwwww adUnitScore) {
        switch (this.classId) {
            case 0:
                // Switching on a null adsFormat throws NullPointerException before any case is
                // tried.
                switch (adsFormat) {
                    case Rewarded:
                    case RewardedStatic:
                    case RewardedVideo:
                        Wwwwwwwwwwwwwwwwwwww_2 gamRewardedAdapter = new GamRewardedAdapter(network, adsFormat, adUnitScore, 0);
                        return gamRewardedAdapter;
                    case Interstitial:
                    case InterstitialStatic:
                    case InterstitialVideo:
                        Wwwwwwwwwwwwwwwwwwww_2 gamInterstitialAdapter = new GamInterstitialAdapter(network, adsFormat, adUnitScore, 0);
                        return gamInterstitialAdapter;
                    // Both the plain Banner format and Banner_320x50 get AdSize.BANNER, the 320x50
                    // size.
                    case Banner:
                    case Banner_320x50:
                        Wwwwwwwwwwwwwwwwwwww_2 gamBannerAdapter = new GamBannerAdapter(network, adsFormat, adUnitScore, AdSize.BANNER, 0);
                        return gamBannerAdapter;
                    // AdSize.LEADERBOARD is 728x90, matching the format name.
                    case Banner_728x90:
                        Wwwwwwwwwwwwwwwwwwww_2 gamBannerAdapter2 = new GamBannerAdapter(network, adsFormat, adUnitScore, AdSize.LEADERBOARD, 0);
                        return gamBannerAdapter2;
                    // AdSize.MEDIUM_RECTANGLE is 300x250.
                    case Banner_300x250:
                        Wwwwwwwwwwwwwwwwwwww_2 gamBannerAdapter3 = new GamBannerAdapter(network, adsFormat, adUnitScore, AdSize.MEDIUM_RECTANGLE, 0);
                        return gamBannerAdapter3;
                    // Any AdsFormat not listed above gives null rather than an exception.
                    default:
                        return null;
                }
            // Same mapping as case 0; only the variant number handed to each adapter changes to 1.
            case 1:
                switch (adsFormat) {
                    case Rewarded:
                    case RewardedStatic:
                    case RewardedVideo:
                        Wwwwwwwwwwwwwwwwwwww_2 gamRewardedAdapter2 = new GamRewardedAdapter(network, adsFormat, adUnitScore, 1);
                        return gamRewardedAdapter2;
                    case Interstitial:
                    case InterstitialStatic:
                    case InterstitialVideo:
                        Wwwwwwwwwwwwwwwwwwww_2 gamInterstitialAdapter2 = new GamInterstitialAdapter(network, adsFormat, adUnitScore, 1);
                        return gamInterstitialAdapter2;
                    case Banner:
                    case Banner_320x50:
                        Wwwwwwwwwwwwwwwwwwww_2 gamBannerAdapter4 = new GamBannerAdapter(network, adsFormat, adUnitScore, AdSize.BANNER, 1);
                        return gamBannerAdapter4;
                    case Banner_728x90:
                        Wwwwwwwwwwwwwwwwwwww_2 gamBannerAdapter5 = new GamBannerAdapter(network, adsFormat, adUnitScore, AdSize.LEADERBOARD, 1);
                        return gamBannerAdapter5;
                    case Banner_300x250:
                        Wwwwwwwwwwwwwwwwwwww_2 gamBannerAdapter6 = new GamBannerAdapter(network, adsFormat, adUnitScore, AdSize.MEDIUM_RECTANGLE, 1);
                        return gamBannerAdapter6;
                    default:
                        return null;
                }
            // The literal 2 is passed whatever classId actually holds, so an instance built with
            // classId 7 creates adapters for variant 2.
            default:
                switch (adsFormat) {
                    case Rewarded:
                    case RewardedStatic:
                    case RewardedVideo:
                        Wwwwwwwwwwwwwwwwwwww_2 gamRewardedAdapter3 = new GamRewardedAdapter(network, adsFormat, adUnitScore, 2);
                        return gamRewardedAdapter3;
                    case Interstitial:
                    case InterstitialStatic:
                    case InterstitialVideo:
                        Wwwwwwwwwwwwwwwwwwww_2 gamInterstitialAdapter3 = new GamInterstitialAdapter(network, adsFormat, adUnitScore, 2);
                        return gamInterstitialAdapter3;
                    case Banner:
                    case Banner_320x50:
                        Wwwwwwwwwwwwwwwwwwww_2 gamBannerAdapter7 = new GamBannerAdapter(network, adsFormat, adUnitScore, AdSize.BANNER, 2);
                        return gamBannerAdapter7;
                    case Banner_728x90:
                        Wwwwwwwwwwwwwwwwwwww_2 gamBannerAdapter8 = new GamBannerAdapter(network, adsFormat, adUnitScore, AdSize.LEADERBOARD, 2);
                        return gamBannerAdapter8;
                    case Banner_300x250:
                        Wwwwwwwwwwwwwwwwwwww_2 gamBannerAdapter9 = new GamBannerAdapter(network, adsFormat, adUnitScore, AdSize.MEDIUM_RECTANGLE, 2);
                        return gamBannerAdapter9;
                    default:
                        return null;
                }
        }
    }
}
