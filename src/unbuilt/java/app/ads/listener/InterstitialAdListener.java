/*
 * Forwards interstitial load and show events to AppLovin's interstitial adapter listener, logging
 * each one through the adapter. Load outcomes consult the adapter's mDestroyed flag, and a
 * successful load stores the controller on the adapter as mInterstitialAd. Show events are
 * forwarded without that check.
 */
package app.ads.listener;

import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.opera.ads.mediation.applovin.OperaMediationAdapter;

import app.ads.core.AdError2;
import app.ads3.InterstitialListener;
import app.ads.fullscreen.FullscreenAdListener;
import app.ads3.InterstitialAdController;

public final class InterstitialAdListener implements InterstitialListener, FullscreenAdListener {
	public final OperaMediationAdapter mediationAdapter;
	public final MaxInterstitialAdapterListener listener;

	public InterstitialAdListener(OperaMediationAdapter mediationAdapter, MaxInterstitialAdapterListener listener) {
		this.mediationAdapter = mediationAdapter;
		this.listener = listener;
	}


	@Override
	public void onLoadFailed(AdError2 adError) {
		mediationAdapter.log("loadInterstitialAd: onAdFailedToLoad, error=" + adError);
		// Once the adapter is destroyed, load failures are logged but not reported.
		if (mediationAdapter.mDestroyed) return;
		listener.onInterstitialAdLoadFailed(mediationAdapter.toMaxError(adError));
	}

	@Override
	public void onAdError(AdError2 adError) {
		mediationAdapter.log("showInterstitialAd: onAdFailedToShow, error=" + adError);
		listener.onInterstitialAdDisplayFailed(mediationAdapter.toMaxError(adError));
	}

	@Override
	public void onAdClicked() {
		mediationAdapter.log("showInterstitialAd: onAdClicked");
		listener.onInterstitialAdClicked();
	}

	@Override
	public void onAdDismissed() {
		mediationAdapter.log("showInterstitialAd: onAdDismissed");
		listener.onInterstitialAdHidden();
	}

	@Override
	public void onAdDisplayed() {
		mediationAdapter.log("showInterstitialAd: onAdDisplayed");
		listener.onInterstitialAdDisplayed();
	}

	@Override
	public void onAdLoaded(Object ad) {
		// The loaded object must be an InterstitialAdController, or this cast throws
		// ClassCastException.
		InterstitialAdController interstitialAd = (InterstitialAdController) ad;
		mediationAdapter.log("loadInterstitialAd: onAdLoaded");

		// A load that finishes after destruction destroys the new ad instead of storing it, so
		// nothing keeps it and no loaded event fires.
		if (mediationAdapter.mDestroyed) {
			interstitialAd.destroy();
			return;
		}

		mediationAdapter.mInterstitialAd = interstitialAd;
		listener.onInterstitialAdLoaded();
	}

	@Override
	public void onAdOpened() {
		// Opening is only logged; AppLovin hears of the display through onAdDisplayed.
		mediationAdapter.log("showInterstitialAd: onAdOpened");
	}
}
