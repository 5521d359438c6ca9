/*
 * Runs a deferred callback once, on the observed lifecycle's onCreate, removing itself from that
 * lifecycle before invoking the callback so it cannot fire again.
 */
package app.ads.lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.opera.ads.internal.lifecycle.a$d;

public final class OnCreateObserver implements DefaultLifecycleObserver {

    public final Lifecycle lifecycle;
    public final a$d callback;

    public OnCreateObserver(Lifecycle lifecycle, a$d callback) {
        this.lifecycle = lifecycle;
        this.callback = callback;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        lifecycle.removeObserver(this);
        callback.invoke();
    }

}
