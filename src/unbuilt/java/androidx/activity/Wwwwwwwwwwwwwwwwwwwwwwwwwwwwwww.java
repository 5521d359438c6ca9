/*
 * Lifecycle observer that captures an activity and its back-press dispatcher and forwards every
 * event, with its owner, to one static ComponentActivity handler.
 */
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements LifecycleEventObserver {
    public final OnBackPressedDispatcher Wwwwwwwwwwww;
    public final ComponentActivity Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ComponentActivity componentActivity, OnBackPressedDispatcher onBackPressedDispatcher) {
        this.Wwwwwwwwwwww = onBackPressedDispatcher;
        this.Wwwwwwwwwww = componentActivity;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // The dispatcher is passed before the activity, the reverse of the constructor's parameter
        // order.
        ComponentActivity.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwww, this.Wwwwwwwwwww, lifecycleOwner, event);
    }
}
