/*
 * Holds a WebView and a string so that one of two static p8 methods can run on them later through
 * run(). Selector 0 picks the first method, and any other value, negatives included, picks the
 * second.
 */
package com.applovin.impl;

import android.webkit.WebView;

public final class Wwwwwww_2 implements Runnable {
    // Selects the action performed by run()
    public final int Wwwwwwwwwwww;
    public final WebView Wwwwwwwwwww;
    public final String Wwwwwwwwww;

    public Wwwwwww_2(int selector, WebView view, String script) {
        this.Wwwwwwwwwwww = selector;
        this.Wwwwwwwwwww = view;
        this.Wwwwwwwwww = script;
    }

    @Override
    public final void run() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                p8.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
                return;
            default:
                p8.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
                return;
        }
    }
}
