/*
 * Ties the ad choice control to window attachment: each attach adds the control again and each
 * detach removes it. The first attach after the ad has been shown also sends event code 1019.
 */
package app.ads;

import ads.analytics.EventReporter;

import android.view.View;

import java.util.LinkedHashSet;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final NativeAdView owner;
    public boolean attached;

    public AttachStateListener(NativeAdView adView) {
        this.owner = adView;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // This listener never clears the flag, so on this path event 1019 goes out at most once
        // per listener instance, even if the view is attached many times.
        if (!this.attached) {
            this.attached = true;
            if (owner.adState.shown) {
                EventReporter adEvtRep = owner.eventReporter;
                if (adEvtRep != null) {
                    LinkedHashSet set = EventReporter.sentEventKeys;
                    adEvtRep.sendAdEventWithCode(1019, null);
                }
            }
        }
        this.owner.setAdChoiceVisible(true);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        this.owner.setAdChoiceVisible(false);
    }
}
