/*
 * Defers one of four calls, each taking a target and one payload. kind selects the branch and the
 * casts applied to both fields when run() executes.
 */
package com.applovin.impl.mediation.ads;

import com.applovin.impl.c3_2;
import com.applovin.mediation.MaxAd;

public final class FullscreenAdTask implements Runnable {

    // Selects which deferred call run() performs.
    public final int kind;

    public final Object target;
    public final Object payload;

    /**
     * kind comes first in this constructor, so the argument order differs from the other task
     * classes.
     */
    public FullscreenAdTask(final int kind, final Object target, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MaxNativeAdLoaderImpl.c_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MaxNativeAdLoaderImpl.c_2) target, (MaxAd) payload);
                break;
            case 1:
                // payload must be a boxed Long for kind 1; an Integer such as 5 would fail this
                // cast even though the number fits.
                MaxFullscreenAdImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MaxFullscreenAdImpl) target, (Long) payload);
                break;
            case 2:
                MaxFullscreenAdImpl.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MaxFullscreenAdImpl.b_2) target, (MaxAd) payload);
                break;
            // Kinds 0 to 2 are explicit; any other value casts the payload to c3_2.
            default:
                MaxFullscreenAdImpl.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww((MaxFullscreenAdImpl.b_2) target, (c3_2) payload);
                break;
        }
    }
}
