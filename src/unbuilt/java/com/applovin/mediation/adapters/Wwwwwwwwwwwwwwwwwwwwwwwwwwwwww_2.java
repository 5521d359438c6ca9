/*
 * Receives the (ad, error) pair from Moloco ad creation and forwards it, with the held adapter,
 * listener and response parameters, to a static handler on MolocoMediationAdapter, returning that
 * handler's result. Tag 0 treats the pair as an interstitial ad with a
 * MaxInterstitialAdapterListener. Any other tag treats it as a RewardedInterstitialAd with a
 * MaxRewardedAdapterListener.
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

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
    implements Function2
{

    /**
     * Selects the ad kind; the stored listener must implement the matching listener interface, or
     * the cast in invoke fails.
     */
    public final int Wwwwwwwwwwww;
    public final MolocoMediationAdapter Wwwwwwwwwww;
    public final MaxAdapterListener Wwwwwwwww;
    public final MaxAdapterResponseParameters Wwwwwwwwww;

    /**
     * The tag comes last here, unlike the sibling callbacks that take it first.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(MolocoMediationAdapter adapter, MaxAdapterListener listener, MaxAdapterResponseParameters parameters, int i)
    {
        Wwwwwwwwwwww = i;
        Wwwwwwwwwww = adapter;
        Wwwwwwwww = listener;
        Wwwwwwwwww = parameters;
    }

    @Override
    public final Object invoke(Object ad, Object error)
    {
        switch(Wwwwwwwwwwww)
        {
        default:
            // The rewarded path returns straight from the switch, while case 0 breaks and reaches
            // the interstitial call after it.
            ad = (RewardedInterstitialAd)ad;
            error = (MolocoAdError.AdCreateError)error;
            return MolocoMediationAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww, (MaxRewardedAdapterListener)Wwwwwwwww, Wwwwwwwwww, ((RewardedInterstitialAd) (ad)), ((MolocoAdError.AdCreateError) (error)));

        case 0: // '\0'
            ad = (InterstitialAd)ad;
            error = (MolocoAdError.AdCreateError)error;
            break;
        }
        return MolocoMediationAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww, (MaxInterstitialAdapterListener)Wwwwwwwww, Wwwwwwwwww, ((InterstitialAd) (ad)), ((MolocoAdError.AdCreateError) (error)));
    }
}
