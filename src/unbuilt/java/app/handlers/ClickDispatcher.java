/*
 * Routes a view click to one of two static r1_2 methods, chosen by the mode fixed at construction.
 */
package app.handlers;

import android.view.View;

import yads.r1_2;

public final class ClickDispatcher implements View.OnClickListener {
    public final int mode;
    public final r1_2 listener;

    public ClickDispatcher(r1_2 listener, int i) {
        this.mode = i;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // Only mode 0 selects r1_2.a; every other value, negative ones included, falls through to
        // r1_2.b.
        switch (this.mode) {
            case 0:
                r1_2.a(this.listener, view);
                return;
            default:
                r1_2.b(this.listener, view);
                return;
        }
    }
}
