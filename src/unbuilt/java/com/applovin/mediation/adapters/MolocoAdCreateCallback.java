/*
 * Adapts a Kotlin two-argument function so it can receive a Moloco ad-creation result, the created
 * ad and a creation error. invoke() casts the first argument to the ad type and the second to
 * MolocoAdError.AdCreateError, then forwards both, with the stored adapter, listener and
 * parameters, to a static method on MolocoMediationAdapter and returns that method's result.
 */
package com.applovin.mediation.adapters;

import com.applovin.mediation.adapter.listeners.MaxAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.RewardedInterstitialAd;

import kotlin.jvm.functions.Function2;

// Handles the result of creating an interstitial (index 0) or rewarded ad.
public final class MolocoAdCreateCallback implements Function2 {
    public final int index;
    public final MolocoMediationAdapter adapter;
    public final MaxAdapterListener listener;
    public final MaxAdapterResponseParameters parameters;

    public MolocoAdCreateCallback(MolocoMediationAdapter adapter, MaxAdapterListener listener, MaxAdapterResponseParameters parameters, int index) {

        this.index = index;
        this.adapter = adapter;
        this.listener = listener;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Index 0 requires an interstitial listener and an InterstitialAd argument; any other
        // index requires a rewarded listener and a RewardedInterstitialAd, so pairing the wrong
        // listener or ad with an index throws ClassCastException on invoke.
        switch (this.index) {
            case 0:
                return MolocoMediationAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MolocoMediationAdapter) adapter, (MaxInterstitialAdapterListener) listener, parameters, (InterstitialAd) o, (MolocoAdError.AdCreateError)o2);
            default:
                return MolocoMediationAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MolocoMediationAdapter) adapter, (MaxRewardedAdapterListener) listener, parameters, (RewardedInterstitialAd) o, (MolocoAdError.AdCreateError) o2);
        }
    }
}
