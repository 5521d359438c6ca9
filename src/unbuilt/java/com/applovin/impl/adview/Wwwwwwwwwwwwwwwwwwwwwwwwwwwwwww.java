package com.applovin.impl.adview;

import android.view.View;

// Runs one of several click handlers, selected by the id passed to the constructor.
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements View.OnClickListener {

    public final int Wwwwwwwwwwww;
    public final f_2 Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(f_2 owner, int n) {
        this.Wwwwwwwwwwww = n;
        this.Wwwwwwwwwww = owner;
    }

    @Override
    public final void onClick(View view) {
        // Only id 0 picks its own handler; every other id, including 1, uses the default one.
        switch (this.Wwwwwwwwwwww) {
            default: {
                f_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, view);
                break;
            }
            case 0: {
                f_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, view);
            }
        }
    }
}
