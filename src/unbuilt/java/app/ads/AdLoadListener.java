/*
 * Visibility callback for an AdController that counts an impression once 50 percent of the ad is
 * visible and getMinVisibleDuration, which returns 1000, is met. On impression it destroys the
 * owner's adSession, then sends impression pings through the event reporter when one is present.
 * Last, it posts action 23 for the controller onto the container view.
 */
package app.ads;

import ads.analytics.EventReporter;
import ads.analytics.TrackingEvent;
import ads.data.TrackedAd;
import ads.impression.VisibilityCallback;

import android.view.View;

import app.dispatch.ActionRunnable;

public final class AdLoadListener implements VisibilityCallback {

    public final AdController owner;

    public AdLoadListener(AdController owner) {
        this.owner = owner;
    }

    @Override
    public final int getVisibleAreaPercent() {
        return 50;
    }

    @Override
    public final int getMinVisibleDuration() {
        return 1000;
    }

    @Override
    public final void onImpression() {
        owner.adSession.destroy();
        EventReporter reporter = owner.eventReporter;
        if (reporter != null) {
            TrackedAd ad = reporter.ad;
            EventReporter.sendPingsFor(
                    new TrackingEvent(
                            ad.adId,
                            ad.placement.id,
                            ad.type,
                            ad.price,
                            Double.valueOf(ad.score)
                    ),
                    ad.getImpressionUrls(),
                    reporter.tracker
            );
        }
        // The post only happens while the controller has a container view; if there is none, the
        // pings are still sent but action 23 never runs.
        AdController controller = owner;
        View view = controller.container;
        if (view != null) {
            view.post(new ActionRunnable(controller, 23));
        }
    }
}
