/*
 * Tears down or reports an error on an OMMeasurer, selected by action: 0 destroys and any other
 * value reports an error. The untyped payload and extra change meaning with action. For 0, payload
 * is an optional Runnable and extra a Handler. Otherwise payload is an ErrorType and extra a
 * message String. Mismatched types end in a ClassCastException that the catch logs.
 */
package io.bidmachine.ads.networks.adaptiverendering.measurer;

import android.os.Handler;

import com.iab.omid.library.appodeal.adsession.ErrorType;

import app.http.Logger;

public final class DestroyOrErrorRunnable implements Runnable {
    public final int action;
    public final OMMeasurer measurer;
    public final Object payload;
    public final Object extra;

    public DestroyOrErrorRunnable(OMMeasurer measurer, Object payload, Object extra, int action) {
        this.action = action;
        this.measurer = measurer;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                OMMeasurer measurer = this.measurer;
                try {
                    // Event objects are cleared before the session finishes, so later event
                    // runnables on this measurer find null and skip.
                    measurer.mediaEvents = null;
                    measurer.adEvents = null;
                    if (measurer.adSession != null) {
                        measurer.adSession.finish();
                    }
                    measurer.log("destroy");
                    Runnable finishSessionCallback = (Runnable) payload;
                    if (finishSessionCallback != null) {
                        ((Handler) extra).postDelayed(finishSessionCallback, measurer.getDestroyDelayMs());
                    }
                } catch (Throwable th2) {
                    Logger.logError(th2);
                }
                break;
            }
            default:
                OMMeasurer measurer = this.measurer;
                try {
                    if (measurer.adSession != null) {
                        measurer.adSession.error((ErrorType) payload, (String) extra);
                        measurer.log("error");
                    }
                } catch (Throwable th2) {
                    Logger.logError(th2);
                }
                break;
        }
    }
}
