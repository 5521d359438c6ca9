/*
 * Bundles an SdkCore, a UserAdInteractionExtBuilder and a ClickthroughServiceImpl together with a
 * lazily built value whose initializer receives this container.
 */
package com.moloco.sdk.internal;

import com.moloco.sdk.SdkCore;

import com.moloco.sdk.internal.services.ClickthroughServiceImpl;
import com.moloco.sdk.internal.services.events.UserAdInteractionExtBuilder;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ServiceContainer implements ServicesProvider {
    public final SdkCore config;
    public final UserAdInteractionExtBuilder eventTracker;
    public final ClickthroughServiceImpl services;
    public final Lazy lazyValue;

    public ServiceContainer(SdkCore config, UserAdInteractionExtBuilder eventTracker, ClickthroughServiceImpl services) {
        this.config = config;
        this.eventTracker = eventTracker;
        this.services = services;
        // Kotlin's lazy defers the AssetsLazyInitializer until lazyValue is first read, and by
        // default runs it at most once under synchronization.
        this.lazyValue = LazyKt.lazy(new AssetsLazyInitializer(this, 0));
    }
}
