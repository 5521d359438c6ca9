/*
 * Runnable that holds two deferred actions in one class: an int chosen at construction decides
 * which static helper receives the stored target when run() executes.
 */
package androidx.core.view;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    public final int Wwwwwwwwwwwwwwwwwww;
    public final Object Wwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object target, int kind) {
        this.Wwwwwwwwwwwwwwwwwww = kind;
        this.Wwwwwwwwwwwwwwwwww = target;
    }

    // kind 0 holds a View, any other a Function0
    @Override
    public final void run() {
        switch (this.Wwwwwwwwwwwwwwwwwww) {
            case 0:
                // The cast relies on the creator pairing kind 0 with a View, and any other type
                // throws ClassCastException here.
                SoftwareKeyboardControllerCompat.Impl20.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((View) this.Wwwwwwwwwwwwwwwwww);
                return;
            default:
                // Any kind but 0, for example 1, must have been given a Function0.
                ViewKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Function0) this.Wwwwwwwwwwwwwwwwww);
                return;
        }
    }
}
