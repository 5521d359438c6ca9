package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle observer bound to one activity that forwards each event and its owner to one of two
 * static ComponentActivity handlers, chosen by the int given at construction: 0 selects the first
 * and any other value the second.
 */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements LifecycleEventObserver {
    // Selects which handler onStateChanged() forwards to.
    public final int Wwwwwwwwwwww;
    public final ComponentActivity Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(ComponentActivity componentActivity, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = componentActivity;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                ComponentActivity.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, lifecycleOwner, event);
                return;
            // Every non-zero value reaches this handler, so only 0 selects the other one.
            default:
                ComponentActivity.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, lifecycleOwner, event);
                return;
        }
    }
}
