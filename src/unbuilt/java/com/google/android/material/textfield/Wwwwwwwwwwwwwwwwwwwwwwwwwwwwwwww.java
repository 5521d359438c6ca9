/*
 * Animation-update listener that routes each frame callback to one of three static methods, two on
 * ClearTextEndIconDelegate and one on DropdownMenuEndIconDelegate, picked by an int set at
 * construction; the animator is passed through unchanged.
 */
package com.google.android.material.textfield;

import android.animation.ValueAnimator;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements ValueAnimator.AnimatorUpdateListener {
    // selects which delegate call onAnimationUpdate() makes
    public final int Wwwwwwwwwwww;
    public final EndIconDelegate Wwwwwwwwwww;

    /**
     * Both fields are final, so the route is fixed once built; selectors 0 and 1 need a
     * ClearTextEndIconDelegate.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(EndIconDelegate endIconDelegate, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = endIconDelegate;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                ClearTextEndIconDelegate.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ClearTextEndIconDelegate) this.Wwwwwwwwwww, valueAnimator);
                return;
            case 1:
                ClearTextEndIconDelegate.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ClearTextEndIconDelegate) this.Wwwwwwwwwww, valueAnimator);
                return;
            // Every selector besides 0 and 1, for example 2, takes this branch.
            default:
                DropdownMenuEndIconDelegate.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((DropdownMenuEndIconDelegate) this.Wwwwwwwwwww, valueAnimator);
                return;
        }
    }
}
