/*
 * Delivers a load outcome to a RenderCallback by passing a SuccessDelivery or ErrorDelivery to
 * BuildersKt, together with the stored coroutine scope and the dispatcher taken from the
 * AdStateObserver. publish sends non-null values down the success path, and load sends a given
 * error.
 */
package io.bidmachine.rendering.internal.repository;

import io.bidmachine.rendering.RenderCallback;
import io.bidmachine.rendering.internal.AdStateObserver;
import io.bidmachine.rendering.model.AdError2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public abstract class LoadCallback {
    public final RenderCallback engine;
    public final CoroutineScope scope;
    public final AdStateObserver handler;

    public LoadCallback(RenderCallback callback, CoroutineScope coroutineScope, AdStateObserver adStateObserver) {
        this.engine = callback;
        this.scope = coroutineScope;
        this.handler = adStateObserver;
    }

    // A null result is delivered as the repository's content instead.
    public final void publish(Object obj) {
        if (obj != null) {
            // The dispatcher is read from the handler on every call rather than cached.
            BuildersKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.scope, this.handler.getDispatcher(), null, new SuccessDelivery(this, obj), 2);
        } else {
            load(((AdRepository) this).content);
        }
    }

    /**
     * Can be called directly to report a failure without going through publish.
     */
    public final void load(AdError2 adError2) {
        BuildersKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.scope, this.handler.getDispatcher(), null, new ErrorDelivery(this, adError2), 2);
    }
}
