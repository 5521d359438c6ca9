/*
 * Turns a dialog button click into one of two static calls, each passed the DialogInterface and
 * the clicked button index. The Object field holds a p3 or a Uri, and the selector decides which
 * cast is applied.
 */
package com.applovin.impl;

import android.content.DialogInterface;
import android.net.Uri;

public final class Wwwwwwww_2 implements DialogInterface.OnClickListener {
    // Selects the action performed by onClick()
    public final int Wwwwwwwwwwww;
    public final Object Wwwwwwwwwww;

    public Wwwwwwww_2(Object target, int selector) {
        this.Wwwwwwwwwwww = selector;
        this.Wwwwwwwwwww = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                p3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((p3) this.Wwwwwwwwwww, dialogInterface, i);
                return;
            default:
                // Any selector other than 0 reaches this case, so the target must then be a Uri,
                // or the cast throws ClassCastException.
                u0_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Uri) this.Wwwwwwwwwww, dialogInterface, i);
                return;
        }
    }
}
