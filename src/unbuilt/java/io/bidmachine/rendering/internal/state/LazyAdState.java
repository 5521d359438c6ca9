/*
 * An AdState whose resolved state is built by ResolvedStateInitializer on first access and then
 * reused. In PUBLICATION mode, concurrent first calls may each run the initializer, but only one
 * result is kept and returned to all callers.
 */
package io.bidmachine.rendering.internal.state;

import io.bidmachine.rendering.internal.AdStateObserver;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LazyAdState extends AdState {
    public final AdStateObserver source;
    public final Object lazyValue;

    public LazyAdState(String str, AdStateObserver adStateObserver) {
        super(str);
        this.source = adStateObserver;
        this.lazyValue = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ResolvedStateInitializer(this));
    }

    public final LifecycleCoroutineScope2 getResolvedState() {
        return (LifecycleCoroutineScope2) ((Lazy) this.lazyValue).getValue();
    }
}
