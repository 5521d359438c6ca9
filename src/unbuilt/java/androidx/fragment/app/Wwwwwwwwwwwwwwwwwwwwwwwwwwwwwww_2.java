/*
 * Runnable that holds two untyped objects and an int kind. The kind picks which static helper
 * receives the objects, each cast to the type that helper expects, when run executes.
 */
package androidx.fragment.app;

import android.view.ViewGroup;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    public final int Wwwwwwwwwwwwwwwwwww;
    public final Object Wwwwwwwwwwwwwwwwww;
    public final Object Wwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(int kind, Object first, Object second) {
        this.Wwwwwwwwwwwwwwwwwww = kind;
        this.Wwwwwwwwwwwwwwwwww = first;
        this.Wwwwwwwwwwwwwwwww = second;
    }

    @Override
    public final void run() {
        switch (this.Wwwwwwwwwwwwwwwwwww) {
            case 0:
                // Kind 0 needs a TransitionEffect first and a ViewGroup second.
                DefaultSpecialEffectsController$TransitionEffect$onStart$4$1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((DefaultSpecialEffectsController.TransitionEffect) this.Wwwwwwwwwwwwwwwwww, (ViewGroup) this.Wwwwwwwwwwwwwwwww);
                return;
            default:
                // Every other kind needs the controller first and an operation second, and a
                // mismatched pairing throws ClassCastException at these casts.
                DefaultSpecialEffectsController.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((DefaultSpecialEffectsController) this.Wwwwwwwwwwwwwwwwww, (SpecialEffectsController.Operation) this.Wwwwwwwwwwwwwwwww);
                return;
        }
    }
}
