/*
 * Adapts an app-open ad to the MediationAppOpenAd interface of Google Mobile Ads. The constructor
 * stores the load callback and a ThreadUtils used for logging, while ad and adCallback start null
 * and are public so other code can set them. showAd presents the ad with an EventSource bound to
 * this adapter, or reports a show failure when no ad has been assigned.
 */
package mediation.adapters;

import ads.bidmachine.init.ThreadUtils;
import app.ads.fullscreen.FullscreenAd;
import appopen.AppOpenAdImpl;
import events.EventSource;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAd;
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;

import io.bidmachine.FileUtils;

public final class AppOpenAdAdapter implements MediationAppOpenAd {
    public final MediationAdLoadCallback loadCallback;
    public final ThreadUtils loader;
    public AppOpenAdImpl ad;
    public MediationAppOpenAdCallback adCallback;

    public AppOpenAdAdapter(MediationAdLoadCallback loadCallback, ThreadUtils loader) {
        this.loadCallback = loadCallback;
        this.loader = loader;
    }

    public final void logAppOpen(String msg) {
        loader.logCurrentThread();
    }

    @Override
    public final void showAd(Context context) {
        final FullscreenAd appOpenAd = this.ad;
        if (appOpenAd == null) {
            logAppOpen("showAd: no ad loaded");
            AdError error = FileUtils.createAdError(103, "The AppOpen ad is invalid to show.");
            // With no show callback registered, the failure goes unreported and the built error is
            // discarded.
            if (adCallback != null) {
                adCallback.onAdFailedToShow(error);
            }
        } else {
            appOpenAd.show(context, new EventSource(this, 19));
        }
    }
}
