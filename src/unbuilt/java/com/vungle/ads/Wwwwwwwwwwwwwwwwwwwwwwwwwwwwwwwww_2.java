/*
 * Click listener that passes the clicked view and a captured NativeAd to one of two static
 * NativeAd handlers. Tag 0 selects one handler, and every other tag value selects the other.
 */
package com.vungle.ads;

import android.view.View;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements View.OnClickListener {
    public final int Wwwwwwwwwwww;
    public final NativeAd Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(NativeAd nativeAd, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = nativeAd;
    }

    @Override
    public final void onClick(View view) {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                NativeAd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, view);
                return;
            default:
                NativeAd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, view);
                return;
        }
    }
}
