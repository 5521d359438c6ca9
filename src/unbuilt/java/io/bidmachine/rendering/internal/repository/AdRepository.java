/*
 * A LoadCallback that also carries a fixed AdError2, which LoadCallback.publish sends as the error
 * when it is given a null result.
 */
package io.bidmachine.rendering.internal.repository;

import io.bidmachine.rendering.RenderCallback;
import io.bidmachine.rendering.internal.AdStateObserver;
import io.bidmachine.rendering.model.AdError2;

import kotlinx.coroutines.CoroutineScope;

public final class AdRepository extends LoadCallback {
    public final AdError2 content;

    public AdRepository(RenderCallback callback, AdError2 adError2, CoroutineScope coroutineScope, AdStateObserver adStateObserver) {
        super(callback, coroutineScope, adStateObserver);
        this.content = adError2;
    }
}
