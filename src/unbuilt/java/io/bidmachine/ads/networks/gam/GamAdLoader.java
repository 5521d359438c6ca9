/*
 * Builds a load request for one ad unit from a context, factory, headers and timeout, and keeps a
 * cache flag and a started flag that begins false. The static failure handler updates the ad's
 * shown flag before it passes the error to the loader's listener.
 */
package io.bidmachine.ads.networks.gam;

import android.content.Context;

import app.ads.gam.GamAdFactory;
import ad.iab.style.AdError2;
import ad.iab.style.TaggedName;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GamAdLoader {

    public final TaggedName logger;

    public final GamAdFactory factory;
    public final GamAdLoadRequest task;
    public final boolean cacheEnabled;
    public final AtomicBoolean started;

    public GamAdLoader(Context context,
            GamAdFactory factory,
            HashMap headers,
            String adUnitId,
            long requestTimeout,
            boolean isCacheEnabled
    ) {
        logger = new TaggedName("GAMNetwork");

        started = new AtomicBoolean(false);
        this.factory = factory;
        task = new GamAdLoadRequest(context,
                factory,
                headers,
                adUnitId,
                requestTimeout);
        cacheEnabled = isCacheEnabled;
    }

    public static void handleLoadFailure(GamAdHandler loader,
            LoadableGAMAd ad,
            AdError2 error) {
        // A null ad skips the shown update. Any error while reading the status or setting the flag
        // is swallowed, so the listener is still notified.
        if (ad != null) {
            try {
                InternalGAMAd.Status status = ad.status;
                boolean isShown = status != null && status.ordinal()
                        >= InternalGAMAd.Status.Shown.ordinal();
                ad.setShown(isShown);
            } catch (Throwable th) {
            }
        }

        loader.listener.onAdLoadFailed(error);
    }
}
