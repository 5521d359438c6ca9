/*
 * Runnable bound to one MaxAdViewImpl that, when run, calls isVersionLessThan for kind 0 and
 * onEachComposition for every other kind.
 */
package com.applovin.impl.mediation.ads;

public final class MaxAdViewModeTask implements Runnable {
    /**
     * Set once; negative values also fall to the default branch.
     */
    public final int kind;
    public final MaxAdViewImpl adView;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MaxAdViewImpl.isVersionLessThan(this.adView);
                break;
            default:
                MaxAdViewImpl.onEachComposition(this.adView);
                break;
        }
    }

    public MaxAdViewModeTask(MaxAdViewImpl maxAdViewImpl, int i) {
        this.kind = i;
        this.adView = maxAdViewImpl;
    }
}
