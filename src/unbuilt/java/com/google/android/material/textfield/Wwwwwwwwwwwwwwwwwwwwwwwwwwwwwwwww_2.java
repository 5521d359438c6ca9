/*
 * Focus-change listener that forwards the view and its new focus flag to a static method of the
 * clear-text or the dropdown end-icon delegate, selected by a constructor int.
 */
package com.google.android.material.textfield;

import android.view.View;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements View.OnFocusChangeListener {
    // selects which delegate call onFocusChange() makes
    public final int Wwwwwwwwwwww;
    public final EndIconDelegate Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(EndIconDelegate endIconDelegate, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = endIconDelegate;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                ClearTextEndIconDelegate.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ClearTextEndIconDelegate) this.Wwwwwwwwwww, view, z);
                return;
            // Any selector except 0 reaches here, so the delegate must then be a
            // DropdownMenuEndIconDelegate or the cast throws ClassCastException.
            default:
                DropdownMenuEndIconDelegate.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((DropdownMenuEndIconDelegate) this.Wwwwwwwwwww, view, z);
                return;
        }
    }
}
