/*
 * Builds, once at class load, a table indexed by AdsFormat ordinal that gives each listed ad
 * format a fixed number from 1 to 10, for code that switches on formats. Every slot starts at 0,
 * so a format not listed below keeps 0.
 */
package app.ads2;

import io.bidmachine.AdsFormat;

public abstract class AdsFormatMap {
    public static final int[] ADS_FORMAT_ORDINALS;

    static {
        ADS_FORMAT_ORDINALS = new int[AdsFormat.values().length];
        // Each assignment sits in its own try so that a constant missing from the AdsFormat class
        // present at run time raises NoSuchFieldError, leaves its slot at 0 and does not stop the
        // remaining entries.
        try {
            ADS_FORMAT_ORDINALS[AdsFormat.Banner.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ADS_FORMAT_ORDINALS[AdsFormat.Banner_320x50.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            ADS_FORMAT_ORDINALS[AdsFormat.Banner_728x90.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            ADS_FORMAT_ORDINALS[AdsFormat.Banner_300x250.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            ADS_FORMAT_ORDINALS[AdsFormat.Interstitial.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            ADS_FORMAT_ORDINALS[AdsFormat.InterstitialStatic.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            ADS_FORMAT_ORDINALS[AdsFormat.InterstitialVideo.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
        try {
            ADS_FORMAT_ORDINALS[AdsFormat.Rewarded.ordinal()] = 8;
        } catch (NoSuchFieldError e8) {
        }
        try {
            ADS_FORMAT_ORDINALS[AdsFormat.RewardedStatic.ordinal()] = 9;
        } catch (NoSuchFieldError e9) {
        }
        try {
            ADS_FORMAT_ORDINALS[AdsFormat.RewardedVideo.ordinal()] = 10;
        } catch (NoSuchFieldError e10) {
        }
    }
}
