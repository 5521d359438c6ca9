/*
 * A Runnable that, when run, passes its stored target to one of three static methods chosen by a
 * kind number fixed at construction. The target must have the type that its kind expects.
 */
package androidx.compose.ui.platform;

import kotlin.jvm.functions.Function0;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Runnable {
    public final int Wwwwwwwwwwww;
    public final Object Wwwwwwwwwww;


    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Object target, int kind) {
        this.Wwwwwwwwwwww = kind;
        this.Wwwwwwwwwww = target;
    }

    @Override
    public final void run() {
        // Kind 0 needs a Function0, kind 1 an AndroidComposeView, and any other kind an
        // accessibility delegate. A target of the wrong type throws ClassCastException when run is
        // called.
        switch (Wwwwwwwwwwww) {
            case 0:
                AndroidComposeView$snapshotObserver$1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Function0) Wwwwwwwwwww);
                return;
            case 1:
                AndroidComposeView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AndroidComposeView) Wwwwwwwwwww);
                return;
            default:
                AndroidComposeViewAccessibilityDelegateCompat.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AndroidComposeViewAccessibilityDelegateCompat) Wwwwwwwwwww);
        }
    }
}
