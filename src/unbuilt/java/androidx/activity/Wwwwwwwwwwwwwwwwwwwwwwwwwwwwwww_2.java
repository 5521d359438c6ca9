/*
 * Lifecycle observer built from a ComponentActivity and an OnBackPressedDispatcher that, on every
 * lifecycle event, passes both along with the event's owner and the event to one static
 * ComponentActivity method. It keeps no state beyond these two references.
 */
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements LifecycleEventObserver {
    public final OnBackPressedDispatcher Wwwwwwwwwwwwwwwwwww;
    public final ComponentActivity Wwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(ComponentActivity componentActivity, OnBackPressedDispatcher onBackPressedDispatcher) {
        this.Wwwwwwwwwwwwwwwwwww = onBackPressedDispatcher;
        this.Wwwwwwwwwwwwwwwwww = componentActivity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        ComponentActivity.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwww, this.Wwwwwwwwwwwwwwwwww, lifecycleOwner, event);
    }
}
