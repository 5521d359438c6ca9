/*
 * Delivers one ad lifecycle event to the session's ad listener when run, as a Runnable that can be
 * posted anywhere. The type fixed at construction picks the callback: types 0 to 3 map to loaded,
 * impression, clicked and rewarded, and any other value reports expiration. Each branch logs
 * before calling the listener and is skipped when no suitable listener is set.
 */
package io.bidmachine;

public final class AdEventNotifier implements Runnable {

    static final int TYPE_LOADED = 0;
    static final int TYPE_IMPRESSION = 1;
    static final int TYPE_CLICKED = 2;
    static final int TYPE_REWARDED = 3;

    /**
     * Values outside 0..3 fall to the expiration branch, so a wrong constant reports an expiry
     * without any error.
     */
    public final int type;
    public final AdSession session;

    public AdEventNotifier(AdSession session, int type) {
        this.type = type;
        this.session = session;
    }

    @Override
    public final void run() {
        switch (type) {
            case TYPE_LOADED:
                if (session.ad.listener != null) {
                    session.ad.log("notify AdLoaded");
                    session.ad.listener.onAdLoaded(session.ad);
                }
                break;
            case TYPE_IMPRESSION:
                if (session.ad.listener != null) {
                    session.ad.log("notify AdImpression");
                    session.ad.listener.onAdImpression(session.ad);
                }
                break;
            case TYPE_CLICKED:
                if (session.ad.listener != null) {
                    session.ad.log("notify AdClicked");
                    session.ad.listener.onAdClicked(session.ad);
                }
                break;
            case TYPE_REWARDED:
                // Rewards reach only listeners that also implement AdRewardedListener; instanceof
                // is false for null, so no separate null check is needed here.
                if (session.ad.listener instanceof AdRewardedListener) {
                    session.ad.log("notify AdRewarded");
                    ((AdRewardedListener) session.ad.listener).onAdRewarded(session.ad);
                }
                break;
            default:
                // any other type reports expiration
                if (session.ad.listener != null) {
                    session.ad.log("notify AdExpired");
                    session.ad.listener.onAdExpired(session.ad);
                }
                break;
        }
    }

}
