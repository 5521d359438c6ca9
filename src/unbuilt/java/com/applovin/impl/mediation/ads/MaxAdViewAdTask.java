/*
 * Runnable that defers one of two static MaxAdViewImpl calls on a stored view and request: kind 0
 * calls await, and any other kind calls bytesToLong.
 */
package com.applovin.impl.mediation.ads;

import com.applovin.impl.AdViewRequest;

public final class MaxAdViewAdTask implements Runnable {
    /**
     * Fixed at construction; only 0 is singled out, so 1 and 7 both take the default branch.
     */
    public final int kind;
    public final MaxAdViewImpl adView;
    public final AdViewRequest ad;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MaxAdViewImpl.await(this.adView, this.ad);
                break;
            default:
                MaxAdViewImpl.bytesToLong(this.adView, this.ad);
                break;
        }
    }

    public MaxAdViewAdTask(MaxAdViewImpl maxAdViewImpl, AdViewRequest adViewRequest, int i) {
        this.kind = i;
        this.adView = maxAdViewImpl;
        this.ad = adViewRequest;
    }
}
