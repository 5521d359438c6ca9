/*
 * Runnable carrying a URI, an image view and a kind; run hands the URI and view to one of three
 * static helpers selected by the kind.
 */
package com.applovin.impl.sdk.utils;

import android.net.Uri;
import android.widget.ImageView;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    public final int Wwwwwwwwwwww;
    public final Uri Wwwwwwwwwww;
    public final ImageView Wwwwwwwwww;

    /**
     * The two-argument form fixes kind 1, while the three-argument form takes the view before the
     * URI, so the argument order differs between them.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Uri uri, ImageView view) {
        this.Wwwwwwwwwwww = 1;
        this.Wwwwwwwwwww = uri;
        this.Wwwwwwwwww = view;
    }

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(ImageView view, Uri uri, int kind) {
        this.Wwwwwwwwwwww = kind;
        this.Wwwwwwwwww = view;
        this.Wwwwwwwwwww = uri;
    }

    @Override
    public final void run() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                ImageViewUtils.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
                break;
            case 1:
                ImageViewUtils.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
                break;
            // Kinds other than 0 and 1, for example 2, call this third helper.
            default:
                ImageViewUtils.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
        }
    }
}
