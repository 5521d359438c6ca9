/*
 * Defers one static call, with the stored integer choosing the call and the stored callback as its
 * only argument.
 */
package com.applovin.impl.adview;

import android.view.KeyEvent;
import android.webkit.WebView;

// Runs one of several handlers, selected by the id passed to the constructor.
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {

    public final int Wwwwwwwwwwww;
    public final KeyEvent.Callback Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(KeyEvent.Callback callback, int n) {
        this.Wwwwwwwwwwww = n;
        this.Wwwwwwwwwww = callback;
    }

    @Override
    public final void run() {
        // Ids 0 and 1 call the two static methods on f_2 and need the callback to be an f_2. Any
        // other id, such as 2 or -1, takes the default branch, which needs a WebView. A callback
        // of the wrong type throws ClassCastException at run time, not at construction.
        switch (this.Wwwwwwwwwwww) {
            default: {
                a_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((WebView)this.Wwwwwwwwwww);
                break;
            }
            case 1: {
                f_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((f_2)this.Wwwwwwwwwww);
                break;
            }
            case 0: {
                f_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((f_2)this.Wwwwwwwwwww);
            }
        }
    }
}
