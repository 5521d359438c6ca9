/*
 * Runnable that calls one of three static MRAIDPresenter routines on the captured presenter. Tags
 * 0 and 1 each pick one of the first two routines, and any other value picks the third. The
 * routine runs on whichever thread executes run(), not necessarily the thread that created the
 * instance.
 */
package com.vungle.ads.internal.presenter;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    public final int Wwwwwwwwwwww;
    public final MRAIDPresenter Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(MRAIDPresenter mRAIDPresenter, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = mRAIDPresenter;
    }

    @Override
    public final void run() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                MRAIDPresenter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
            case 1:
                MRAIDPresenter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
            default:
                MRAIDPresenter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
        }
    }
}
