/*
 * Click listener that dispatches each click to a static method on one of three end-icon delegate
 * classes (clear text, dropdown menu or password toggle), using an int chosen when the listener is
 * built; the clicked view is passed along.
 */
package com.google.android.material.textfield;

import android.view.View;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements View.OnClickListener {
    // selects which delegate call onClick() makes
    public final int Wwwwwwwwwwww;
    /**
     * Cast in onClick() to the class the selector names, so a mismatched pair fails there with
     * ClassCastException rather than at construction.
     */
    public final EndIconDelegate Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(EndIconDelegate endIconDelegate, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = endIconDelegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                ClearTextEndIconDelegate.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ClearTextEndIconDelegate) this.Wwwwwwwwwww, view);
                return;
            case 1:
                DropdownMenuEndIconDelegate.Wwwwwwwwwwwwwwwwwwwwwwwwwwww((DropdownMenuEndIconDelegate) this.Wwwwwwwwwww, view);
                return;
            // Selector values other than 0 and 1, such as 2, go to the password toggle delegate.
            default:
                PasswordToggleEndIconDelegate.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((PasswordToggleEndIconDelegate) this.Wwwwwwwwwww, view);
                return;
        }
    }
}
