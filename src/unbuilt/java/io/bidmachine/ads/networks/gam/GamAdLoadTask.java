/*
 * Loads one ad for a format group by trying its ad unit scores in list order until one loads. run
 * builds an AdData per score through the manager's factory and passes it to tryLoad. tryLoad posts
 * a GamAdTask to the UI thread and blocks on a latch until the listener releases it. A loaded ad
 * joins the manager's pendingAds; any other outcome removes it from the manager.
 */
package io.bidmachine.ads.networks.gam;

import android.content.Context;

import app.http.AppUtils;
import app.http.Logger;
import com.facebook.internal.Wwwwwww_2;

import io.bidmachine.AdComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

public final class GamAdLoadTask implements Runnable {
    public final AdsFormatGroup group;
    public final GamAdManager manager;
    public final int delayMs;
    public final String id;

    public GamAdLoadTask(GamAdManager manager, AdsFormatGroup group) {
        id = UUID.randomUUID().toString();
        this.manager = manager;
        this.group = group;
        // Pause in milliseconds after a failed attempt before the next score is tried.
        delayMs = 500;
    }

    public final boolean tryLoad(AdData ad) {
        CountDownLatch latch = new CountDownLatch(1);
        try {
            Context context = manager.context;
            Wwwwwww_2 listener = new Wwwwwww_2(latch);
            Logger.log(ad.logger, new GamLogMessage(ad, 4));
            Context applicationContext = context.getApplicationContext();
            AppUtils.runOnUiThread(
                    new GamAdTask(ad, 0, applicationContext, listener)
            );
            // Blocks until the load callback releases the latch.
            latch.await();
        } catch (Throwable t) {
            // Releases the latch if setup or the wait throws, so the status check below still
            // runs.
            latch.countDown();
        }
        if (ad.status != InternalGAMAd$Status.Loaded) {
            try {
                InternalGAMAd$Status status = ad.status;
                // Marks the ad shown when its status is Shown or any later state in enum order.
                ad.setShown(status != null && status.ordinal() >= InternalGAMAd$Status.Shown.ordinal());
            } catch (Throwable t) {
                // no-op
            }
            manager.removeAd(ad);
            return false;
        }
        GamAdManager m = manager;
        synchronized (m.listLock) {
            // Adds the ad only once, then re-sorts so pendingAds keeps the AdComparator(1) order.
            if (!m.pendingAds.contains(ad)) {
                m.pendingAds.add(ad);
                Collections.sort(m.pendingAds, new AdComparator(1));
            }
        }
        return true;
    }

    @Override
    public final void run() {
        AdsFormatGroup g = group;
        try {
            // Iterates a copy, so changes to group.ads during the slow loads cannot break the
            // loop.
            ArrayList list = new ArrayList(g.ads);
            for (Object o: list) {
                AdUnitScore score = (AdUnitScore) o;
                GamAdManager m = manager;
                AdData ad = m.factory.createAd(m, g.format, score);
                if (ad == null) {
                    continue;
                }
                boolean loaded = tryLoad(ad);
                if (loaded) {
                    return;
                }
                // Only failed loads wait here. A null ad from the factory moves on at once, and an
                // interrupt during this sleep ends the loop silently.
                Thread.sleep(delayMs);
            }
        } catch (Throwable t) {
            // no-op
        }
    }

}
