/*
 * Dismiss listener that stores its target as a plain Object and casts it according to the tag. Tag
 * 0 hands the target to the NativeAdPresenter handler, 1 hands it to pi0.a, and any other value
 * hands it to ug0.a. If the target passed at construction does not match the tag, onDismiss throws
 * ClassCastException.
 */
package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

import yads.pi0;
import yads.ug0;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements DialogInterface.OnDismissListener {
    public final int Wwwwwwwwwwww;
    public final Object Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Object obj, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                NativeAdPresenter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((NativeAdPresenter) this.Wwwwwwwwwww, dialogInterface);
                return;
            case 1:
                pi0.a((pi0) this.Wwwwwwwwwww, dialogInterface);
                return;
            default:
                ug0.a((ug0) this.Wwwwwwwwwww, dialogInterface);
                return;
        }
    }
}
