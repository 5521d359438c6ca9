/*
 * Adapts an InterstitialAdController to the MediationInterstitialAd interface of Google Mobile
 * Ads. The constructor stores the load callback and a ThreadUtils used for logging, and controller
 * and adCallback are public fields that stay null until they are set. showAd logs, then either
 * shows the controller through its FullscreenAd show method with an EventSource bound to this
 * adapter, or reports a failure to the show callback.
 */
package mediation.adapters;

import ads.bidmachine.init.ThreadUtils;
import app.ads.fullscreen.FullscreenAd;
import app.ads3.InterstitialAdController;
import events.EventSource;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;

import io.bidmachine.FileUtils;

public final class InterstitialAdAdapter implements MediationInterstitialAd {
    public final MediationAdLoadCallback loadCallback;
    public final ThreadUtils loader;
    public InterstitialAdController controller;
    public MediationInterstitialAdCallback adCallback;

    public InterstitialAdAdapter(MediationAdLoadCallback loadCallback, ThreadUtils loader) {
        this.loadCallback = loadCallback;
        this.loader = loader;
    }

    public final void logInterstitial(String msg) {
        loader.logCurrentThread();
    }

    @Override
    public final void showAd(Context context) {
        logInterstitial("showAd");
        // The field is read once into a local, so the null check and the show call see the same
        // reference even if the field is reassigned in between.
        FullscreenAd interstitialAd = this.controller;
        if (interstitialAd == null) {
            logInterstitial("showAd: no ad loaded");
            AdError error = FileUtils.createAdError(103, "The interstitial ad is invalid to show.");
            if (adCallback != null) {
                adCallback.onAdFailedToShow(error);
            }
        } else {
            interstitialAd.show(context, new EventSource(this, 22));
        }
    }
}
