/*
 * Runnable that performs one deferred step on an InternalAd, chosen by kind: 0 loads the ad with a
 * context and an AdLoadCallback, and any other value shows a FullscreenAd on an Activity. Each
 * step sets the ad's status before calling into it. Anything thrown by the step is logged and
 * reported to the step's listener as an AdError instead of escaping run.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import common.AdError;

import util.BackgroundExecutor;

public final class AdTask implements Runnable {

    public final int kind;
    public final InternalAd ad;
    public final Context context;
    /**
     * Listener for the step: an AdLoadCallback when kind is 0, otherwise a ShowListener; run casts
     * it to match.
     */
    public final Object arg;

    public AdTask(InternalAd ad, Context context, Object arg, int kind) {
        this.kind = kind;
        this.ad = ad;
        this.context = context;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                found(ad, context, (AdLoadCallback) arg);
                break;
            default:
                // For this branch the context must be an Activity and the ad a FullscreenAd,
                // because these casts happen before the try in showAd.
                showAd(ad, (Activity) context, (ShowListener) arg);
                break;
        }
    }

    private static void found(
            @NonNull InternalAd ad,
            Context context,
            AdLoadCallback loadListener) {
        try {
            // Status becomes Loading before load is called, so it stays Loading if load throws and
            // the failure goes to the callback.
            ad.status = InternalAd$Status.Loading;
            ad.load(context, loadListener);
        } catch (Throwable t) {
            BackgroundExecutor.logError(t);
            AdError exception = AdError.fromThrowable("Exception loading InternalAd object", t);
            loadListener.onLoadFailed(ad, exception);
        }
    }

    private static void showAd(InternalAd base, Activity act, ShowListener showListener) {
        FullscreenAd fullscreenAd = (FullscreenAd) base;
        try {
            fullscreenAd.status = InternalAd$Status.Showing;
            fullscreenAd.showAd(act, showListener);
        } catch (Throwable t) {
            BackgroundExecutor.logError(t);
            AdError exception = AdError.fromThrowable("Exception showing InternalAd object", t);
            ((LoadFailureListener) showListener).notifyAdShowFailed(exception);
        }
    }
}
