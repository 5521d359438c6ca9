/*
 * Dialog button listener that passes the dialog and the clicked button index to one of two
 * handlers chosen by the tag. Tag 0 casts the stored target to NativeAdPresenter. Any other tag
 * casts the target to a Kotlin Function0 and passes it to ba0.a, so a mismatched target throws
 * ClassCastException.
 */
package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

import yads.ba0;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements DialogInterface.OnClickListener {
    public final int Wwwwwwwwwwww;
    public final Object Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object obj, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                NativeAdPresenter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((NativeAdPresenter) this.Wwwwwwwwwww, dialogInterface, i);
                return;
            default:
                ba0.a((Function0) this.Wwwwwwwwwww, dialogInterface, i);
                return;
        }
    }
}
