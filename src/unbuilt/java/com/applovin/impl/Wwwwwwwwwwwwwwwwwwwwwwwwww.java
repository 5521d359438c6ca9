/*
 * Turns a view click into one of three static calls, each given the clicked View and the target
 * cast by selector: e1_2 for 0, o1_2 for 1, and w1_2 for any other value.
 */
package com.applovin.impl;

import android.view.View;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwww implements View.OnClickListener {
    // Selects the action performed by onClick()
    public final int Wwwwwwwwwwww;
    public final Object Wwwwwwwwwww;

    /**
     * The caller must match obj's type to the selector; a mismatch is only detected on click, as a
     * ClassCastException thrown from onClick.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwww(Object obj, int selector) {
        this.Wwwwwwwwwwww = selector;
        this.Wwwwwwwwwww = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                e1_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((e1_2) this.Wwwwwwwwwww, view);
                return;
            case 1:
                o1_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((o1_2) this.Wwwwwwwwwww, view);
                return;
            default:
                w1_2.Wwwwwwwwwwwwwwwwwwwwwwwww((w1_2) this.Wwwwwwwwwww, view);
                return;
        }
    }
}
