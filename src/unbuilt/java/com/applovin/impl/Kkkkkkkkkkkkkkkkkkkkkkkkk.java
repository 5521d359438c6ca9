/*
 * Holds a bid token listener and a string until run(), which passes both to one of two static
 * methods on t2.
 */
package com.applovin.impl;

import com.applovin.sdk.AppLovinBidTokenCollectionListener;

// Runs one of two bid token callbacks, picked by the index given at construction.
public final class Kkkkkkkkkkkkkkkkkkkkkkkkk implements Runnable {
    /**
     * Only 0 selects the first method; every other value selects the second.
     */
    public final int Wwwwwwwwwwwww;
    public final AppLovinBidTokenCollectionListener Wwwwwwwwwwww;
    public final String Wwwwwwwwwww;

    public Kkkkkkkkkkkkkkkkkkkkkkkkk(AppLovinBidTokenCollectionListener appLovinBidTokenCollectionListener, String str, int i) {
        this.Wwwwwwwwwwwww = i;
        this.Wwwwwwwwwwww = appLovinBidTokenCollectionListener;
        // Stored as given, so a null string is forwarded unchanged.
        this.Wwwwwwwwwww = str;
    }

    @Override
    public final void run() {
        switch (this.Wwwwwwwwwwwww) {
            case 0:
                t2.Wwwwwwwwwwwww(this.Wwwwwwwwwwww, this.Wwwwwwwwwww);
                return;
            default:
                t2.Wwwwwwwwwwww(this.Wwwwwwwwwwww, this.Wwwwwwwwwww);
                return;
        }
    }
}
