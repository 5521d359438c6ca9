/*
 * Routes an ad-creation result, delivered as a two-argument Kotlin function, to one of three
 * sample activities' static handlers. The integer fixed at construction picks the handler. The
 * first argument is cast to the ad type and the second to an AdCreateError, and the handler's
 * return value is returned.
 */
package com.moloco.sdk.publisher;

import android.app.Activity;

import kotlin.jvm.functions.Function2;

/** Callback for Samples AdCreate listeners */
public final class ActivityAdCallback implements Function2 {
    // Selects which sample activity receives the result
    public final int listener;
    public final Activity activity;

    public ActivityAdCallback(Activity activity, int listener) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Listener 0 goes to banner and 1 to interstitial, and any other value, such as 2 or -1,
        // goes to rewarded interstitial. The activity must be the matching sample class, or the
        // cast throws ClassCastException.
        switch (listener) {
            case 0:
                return BannerActivitySample.onBannerAdCreateResult((BannerActivitySample) activity,
                        (Banner) p1, (MolocoAdError.AdCreateError) p2);
            case 1:
                return InterstitialAdActivitySample.onInterstitialAdCreateResult((InterstitialAdActivitySample) activity,
                        (InterstitialAd) p1, (MolocoAdError.AdCreateError) p2);
            default:
                return RewardedInterstitialAdSample.onRewardedInterstitialAdCreateResult((RewardedInterstitialAdSample) activity,
                        (RewardedInterstitialAd) p1, (MolocoAdError.AdCreateError) p2);
        }
    }
}
