/*
 * Runs one deferred lifecycle step for an ad holder, chosen by an integer action: action 0 marks
 * the holder Loading and loads it with an AdLoadListener, and any other action marks it Showing
 * and shows it on an Activity through an AdShowTarget. An exception thrown by either step is
 * logged and reported as an AdError to that step's listener or target instead of propagating.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import android.app.Activity;
import android.content.Context;

public final class AdLifecycleTask implements Runnable {
    public final int action;
    public final InternalAdHolder holder;
    public final Context context;
    public final Object argument;

    /**
     * What context and argument must be depends on action: for 0 a Context and an AdLoadListener,
     * otherwise an Activity and an AdShowTarget that is also an AdShowCallback, with the holder a
     * ShowableAdHolder.
     */
    public AdLifecycleTask(
            InternalAdHolder internalAdHolder,
            Context context,
            Object argument, int action) {
        this.action = action;
        this.holder = internalAdHolder;
        this.context = context;
        this.argument = argument;
    }

    @Override
    public final void run() {

        // 0 loads the ad, any other value shows it
        switch (this.action) {
            case 0:
                InternalAdHolder internalAdHolder = this.holder;
                Context context = this.context;
                AdLoadListener listener = (AdLoadListener) this.argument;
                try {
                    // The status is set before load runs, so it already reads Loading during the
                    // call and stays so if load throws.
                    internalAdHolder.status = InternalAd$Status.Loading;
                    internalAdHolder.load(context, listener);
                } catch (Throwable throwable) {
                    logging.Logger.logException(throwable);
                    listener.onLoadFailed(internalAdHolder, errors.AdError.withCause(
                            "Exception loading InternalAd object",
                            throwable));
                }
                break;
            default:
                ShowableAdHolder internalAdHolder2 = (ShowableAdHolder) this.holder;
                Activity activity = (Activity) this.context;
                AdShowTarget showTarget = (AdShowTarget) this.argument;
                try {
                    internalAdHolder2.status = InternalAd$Status.Showing;
                    internalAdHolder2.show(activity, showTarget);
                } catch (Throwable throwable) {
                    logging.Logger.logException(throwable);
                    errors.AdError failure = errors.AdError.withCause(
                            "Exception showing InternalAd object",
                            throwable);
                    ((AdShowCallback) showTarget).onShowFailed(failure);
                }
                break;
        }
    }
}
