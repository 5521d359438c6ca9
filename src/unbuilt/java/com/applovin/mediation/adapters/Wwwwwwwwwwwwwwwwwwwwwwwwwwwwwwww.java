/*
 * Handles the (ad, error) pair from Moloco ad creation, reading five untyped slots differently
 * depending on the tag. Tag 0 treats the slots as adapter, ad format, ad-view listener, response
 * parameters and activity, and hands them with the native ad to a MolocoMediationAdapter static.
 * Any other tag drives an interstitial load for the Unity bridge, using a handler, a registry of
 * interstitials keyed by instance id, that id, a load string and a MolocoUnityLoadCallback. On
 * that path, every result reaches the callback through handler.post, and invoke itself returns
 * Unit.INSTANCE.
 */
package com.applovin.mediation.adapters;

import android.app.Activity;
import android.os.Handler;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.moloco.sdk.internal.unity_bridge.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import com.moloco.sdk.internal.unity_bridge.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.NativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
    implements Function2
{

    /**
     * Decides how the five Object slots are cast; a tag paired with the wrong slot types fails
     * with ClassCastException inside invoke.
     */
    public final int Wwwwwwwwwwww;
    public final Object Wwwwwwwwwww;
    public final Object Wwwwwwwwww;
    public final Object Wwwwwwwww;
    public final Object Wwwwwwww;
    public final Object Wwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Object first, Object second, Object third, Object fourth, Object fifth, int i)
    {
        Wwwwwwwwwwww = i;
        Wwwwwwwwwww = first;
        Wwwwwwwwww = second;
        Wwwwwwwww = third;
        Wwwwwwww = fourth;
        Wwwwwww = fifth;
    }

    @Override
    public final Object invoke(Object ad, Object error)
    {
        switch(Wwwwwwwwwwww)
        {
        default:
            Handler handler = (Handler)Wwwwwwwwwww;
            com.moloco.sdk.internal.unity_bridge.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 registry = (com.moloco.sdk.internal.unity_bridge.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)Wwwwwwwwww;
            String instanceId = (String)Wwwwwwwww;
            String s = (String)Wwwwwwww;
            MolocoUnityLoadCallback callback = (MolocoUnityLoadCallback)Wwwwwww;
            ad = (InterstitialAd)ad;
            error = (MolocoAdError.AdCreateError)error;
            // A creation error ends the attempt: a runnable built from the callback, instance id
            // and error is posted, and nothing is loaded or stored.
            if(error != null)
            {
                handler.post(new com.applovin.impl.mediation.ads.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(callback, 22, instanceId, ((MolocoAdError.AdCreateError) (error))));
                ad = Unit.INSTANCE;
            } else
            {
                // Looks up the interstitial previously kept for this instance id, so that repeated
                // loads for the same id reuse or replace one ad.
                InterstitialAd previousAd = (InterstitialAd)registry.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwww.get(instanceId);
                // An already loaded ad is kept and the new one is never loaded; the callback is
                // only notified through a posted runnable.
                if(previousAd != null && previousAd.isLoaded())
                {
                    handler.post(new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(callback, instanceId, 0));
                    ad = Unit.INSTANCE;
                } else
                {
                    // A stale, unloaded ad is destroyed before its replacement loads, so two ads
                    // do not stay live for the same instance id.
                    if(previousAd != null)
                    {
                        previousAd.destroy();
                    }
                    // The listener carries the registry, id, new ad, handler and callback, so the
                    // load outcome can update the registry and notify on the handler thread.
                    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 loadListener = new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(registry, instanceId, ((InterstitialAd) (ad)), handler, callback);
                    ((InterstitialAd) (ad)).load(s, loadListener);
                    ad = Unit.INSTANCE;
                }
            }
            break;

        case 0: // '\0'
            return MolocoMediationAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MolocoMediationAdapter)Wwwwwwwwwww, (MaxAdFormat)Wwwwwwwwww, (MaxAdViewAdapterListener)Wwwwwwwww, (MaxAdapterResponseParameters)Wwwwwwww, (Activity)Wwwwwww, (NativeAd)ad, (MolocoAdError.AdCreateError)error);
        }
        // Non-zero tags reach here with ad reassigned to Unit.INSTANCE on every branch.
        return ad;
    }
}
