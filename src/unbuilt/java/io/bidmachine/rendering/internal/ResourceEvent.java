/*
 * A task scheduler that takes its events from the given dispatcher and identifies itself by the
 * case-insensitive key's lowerValue.
 */
package io.bidmachine.rendering.internal;

import io.bidmachine.rendering.internal.event.EventDispatcher;
import io.bidmachine.rendering.model.CaseInsensitiveKey;

public final class ResourceEvent extends AbstractTaskScheduler {

    public final CaseInsensitiveKey key;

    public ResourceEvent(CaseInsensitiveKey key, EventDispatcher eventDispatcher) {
        super(eventDispatcher);
        this.key = key;
    }

    @Override
    public final String getName() {
        return key.lowerValue;
    }
}
