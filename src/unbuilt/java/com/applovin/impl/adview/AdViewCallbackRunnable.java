/*
 * Holds a KeyEvent.Callback and an index so a deferred view call can be posted as a Runnable;
 * run() casts the callback to f_2 for indexes 0 and 1, or to WebView for anything else.
 */
package com.applovin.impl.adview;

import android.view.KeyEvent;
import android.webkit.WebView;

// Runs one of several view callbacks, chosen by index.
public final class AdViewCallbackRunnable implements Runnable {
    public final int index;
    public final KeyEvent.Callback callback;

    public AdViewCallbackRunnable(KeyEvent.Callback callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The casts happen only inside run(), so a callback of the wrong type for its index fails
        // with ClassCastException when the task runs, not at construction.
        switch (this.index) {
            case 0:
                f_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((f_2) this.callback);
                return;
            case 1:
                f_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((f_2) this.callback);
                return;
            default:
                a_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((WebView) this.callback);
                return;
        }
    }
}
