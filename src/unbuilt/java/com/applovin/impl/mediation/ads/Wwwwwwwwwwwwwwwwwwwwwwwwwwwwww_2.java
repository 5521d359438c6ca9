/*
 * Stores an index, a target and one argument, and run() casts the target and argument to the types
 * its case needs before calling a static method on a native-ad loader or fullscreen-ad class. A
 * wrong pairing of index and types surfaces only as a ClassCastException when run() executes.
 */
package com.applovin.impl.mediation.ads;

import com.applovin.impl.c3;
import com.applovin.mediation.MaxAd;

// Runs one of several ad callbacks; the index given at construction selects which.
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {

    public final int Wwwwwwwwwwwww;
    public final Object Wwwwwwwwwwww;
    public final Object Wwwwwwwwwww;

    /**
     * The index comes first here, followed by the target and then the argument.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(final int taskType, final Object target, final Object arg1) {
        this.Wwwwwwwwwwwww = taskType;
        this.Wwwwwwwwwwww = target;
        this.Wwwwwwwwwww = arg1;
    }

    @Override
    public void run() {
        switch (Wwwwwwwwwwwww) {
            case 0: {
                MaxNativeAdLoaderImpl.c_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MaxNativeAdLoaderImpl.c_2) Wwwwwwwwwwww, (MaxAd) Wwwwwwwwwww);
                break;
            }

            case 1: {
                // The argument is cast to a boxed Long, and a null stays null through that cast.
                MaxFullscreenAdImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MaxFullscreenAdImpl) Wwwwwwwwwwww, (Long) Wwwwwwwwwww);
                break;
            }

            case 2: {
                MaxFullscreenAdImpl.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MaxFullscreenAdImpl.b_2) Wwwwwwwwwwww, (MaxAd) Wwwwwwwwwww);
                break;
            }

            // Any index other than 0, 1 or 2 ends here and casts the argument to c3.
            default: {
                MaxFullscreenAdImpl.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww((MaxFullscreenAdImpl.b_2) Wwwwwwwwwwww, (c3) Wwwwwwwwwww);
                break;
            }
        }
    }
}
