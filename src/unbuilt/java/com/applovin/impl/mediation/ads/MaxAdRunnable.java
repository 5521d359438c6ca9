/*
 * Packs a target object and one argument under an index so that one Runnable class can carry four
 * different deferred calls into the native ad loader and fullscreen ad classes.
 */
package com.applovin.impl.mediation.ads;

import com.applovin.impl.c3;
import com.applovin.mediation.MaxAd;

// Runs one of several ad callbacks with the stored target and argument, chosen by index.
public final class MaxAdRunnable implements Runnable {
    public final int index;
    public final Object target;
    public final Object argument;

    public MaxAdRunnable(int index, Object target, Object argument) {
        this.index = index;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The index decides both the callee and the casts: 0 expects a MaxNativeAdLoaderImpl.c_2
        // with a MaxAd, 1 a MaxFullscreenAdImpl with a Long, 2 a MaxFullscreenAdImpl.b_2 with a
        // MaxAd, and any other index a MaxFullscreenAdImpl.b_2 with a c3.
        switch (this.index) {
            case 0:
                MaxNativeAdLoaderImpl.c_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MaxNativeAdLoaderImpl.c_2) this.target, (MaxAd) this.argument);
                return;
            case 1:
                // Casting a null argument to Long succeeds, so a null reaches the callee
                // unchanged.
                MaxFullscreenAdImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MaxFullscreenAdImpl) this.target, (Long) this.argument);
                return;
            case 2:
                MaxFullscreenAdImpl.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MaxFullscreenAdImpl.b_2) this.target, (MaxAd) this.argument);
                return;
            default:
                MaxFullscreenAdImpl.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww((MaxFullscreenAdImpl.b_2) this.target, (c3) this.argument);
                return;
        }
    }
}
