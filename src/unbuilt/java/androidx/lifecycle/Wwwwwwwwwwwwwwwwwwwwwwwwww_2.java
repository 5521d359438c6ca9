/*
 * Passes each lifecycle state change on to one of two handlers, chosen by an int code. Code 0
 * treats the stored object as a ProducerScope and calls the LifecycleKt$eventFlow$1 helper. Any
 * other code treats it as a MutableStateFlow and calls a static Lifecycle method. The owner and
 * event go through unchanged.
 */
package androidx.lifecycle;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwww_2 implements LifecycleEventObserver {
    public final int Wwwwwwwwwwwwwwwwwww;
    /**
     * The object has to match the code: a ProducerScope for 0 and a MutableStateFlow otherwise, or
     * the cast in onStateChanged throws ClassCastException.
     */
    public final Object Wwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwww_2(Object obj, int i) {
        this.Wwwwwwwwwwwwwwwwwww = i;
        this.Wwwwwwwwwwwwwwwwww = obj;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.Wwwwwwwwwwwwwwwwwww) {
            case 0:
                LifecycleKt$eventFlow$1.Wwwwwwwwwwwwwwwwwwwwwwwwwwww((ProducerScope) this.Wwwwwwwwwwwwwwwwww, lifecycleOwner, event);
                return;
            default:
                Lifecycle.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MutableStateFlow) this.Wwwwwwwwwwwwwwwwww, lifecycleOwner, event);
                return;
        }
    }
}
