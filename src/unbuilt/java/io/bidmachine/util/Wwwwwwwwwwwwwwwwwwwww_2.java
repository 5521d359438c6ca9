/*
 * Pairs a view with an integer mode. onRun sets the view's visibility from that mode, while run
 * passes this object to an outside static helper rather than changing visibility directly.
 */
package io.bidmachine.util;

import android.view.View;

public final class Wwwwwwwwwwwwwwwwwwwww_2 implements Wwwwwwwwwwwwwwwwwwwwwwwwwwwww {

    public final int Wwwwwwwwwwwwww;
    public final View Wwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwww_2(View view, int mode) {
        this.Wwwwwwwwwwwwww = mode;
        this.Wwwwwwwwwwwww = view;
    }

    private final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Throwable error) {
    }

    private final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Throwable error) {
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Throwable error) {
        int mode = Wwwwwwwwwwwwww;
    }

    @Override
    public final void onRun() {
        // mode 0 hides the view, any other mode shows it
        switch (Wwwwwwwwwwwwww) {
            case 0:
                // 8 is View.GONE, so the hidden view also gives up its layout space rather than
                // just turning invisible.
                Wwwwwwwwwwwww.setVisibility(8);
                return;
            default:
                // 0 is View.VISIBLE.
                Wwwwwwwwwwwww.setVisibility(0);
                return;
        }
    }

    @Override
    public final void run() {
        int mode = Wwwwwwwwwwwwww;
        com.mbridge.msdk.video.signal.communication.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwww(this);
    }

}
