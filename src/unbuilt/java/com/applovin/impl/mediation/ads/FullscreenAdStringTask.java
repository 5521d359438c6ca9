/*
 * Defers one of three static MaxFullscreenAdImpl calls, each taking the ad implementation and an
 * ad unit id String, with kind choosing the call.
 */
package com.applovin.impl.mediation.ads;

public final class FullscreenAdStringTask implements Runnable {

    // Selects which MaxFullscreenAdImpl call run() performs.
    public final int kind;

    public final MaxFullscreenAdImpl impl;
    public final String adUnitId;

    public FullscreenAdStringTask(final MaxFullscreenAdImpl maxFullscreenAdImpl, final String adUnitId, final int kind) {
        this.kind = kind;
        this.impl = maxFullscreenAdImpl;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 have explicit branches; every other value, not just 2, runs the default
        // call.
        switch (kind) {
            case 0:
                MaxFullscreenAdImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(impl, adUnitId);
                break;
            case 1:
                MaxFullscreenAdImpl.Wwwwwwwwwwwwwwwwwwwwwwwwww(impl, adUnitId);
                break;
            default:
                MaxFullscreenAdImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwww(impl, adUnitId);
                break;
        }
    }
}
