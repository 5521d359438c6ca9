/*
 * Delivers an ad failure to the session's ad listener when run, and as a Runnable it can be handed
 * to any executor or handler. The type fixed at construction picks the callback: TYPE_LOAD reports
 * a load failure, and any other value reports a show failure. Nothing is logged or called when no
 * listener is set.
 */
package io.bidmachine;

import errors.AdError;

public final class AdErrorNotifier implements Runnable {

    static final int TYPE_LOAD = 0;

    public final int type;
    public final AdSession session;
    public final AdError error;

    public AdErrorNotifier(AdSession session, AdError error, int type) {
        this.type = type;
        this.session = session;
        this.error = error;
    }

    @Override
    public final void run() {
        switch (type) {
            case TYPE_LOAD:
                if (session.ad.listener != null) {
                    session.ad.log("notify AdLoadFailed");
                    session.ad.listener.onAdLoadFailed(session.ad, error);
                }
                break;
            default:
                // any other type reports a show failure
                if (session.ad.listener != null) {
                    session.ad.log("notify AdShowFailed");
                    session.ad.listener.onAdShowFailed(session.ad, error);
                }
                break;
        }
    }

}
