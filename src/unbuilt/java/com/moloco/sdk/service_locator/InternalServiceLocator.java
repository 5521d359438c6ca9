/*
 * Holds five lazily built internal services from ServiceLocatorInitializer codes 12 to 16, with an
 * accessor that returns trackerLazy's value cast to InternalService.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.InternalService;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.InstallStore;

import kotlin.Lazy;
import kotlin.LazyKt;
import store.InstallStoreSources;

public abstract class InternalServiceLocator {
    public static final Lazy trackerLazy = LazyKt.lazy(new ServiceLocatorInitializer(12));
    public static final Lazy protoLazy = LazyKt.lazy(new ServiceLocatorInitializer(13));
    public static final Lazy configLazy = LazyKt.lazy(new ServiceLocatorInitializer(14));
    public static final Lazy adContextLazy = LazyKt.lazy(new ServiceLocatorInitializer(15));
    public static final Lazy installStoreLazy = LazyKt.lazy(new ServiceLocatorInitializer(16));

    public static InternalService internalService() {
        return (InternalService) trackerLazy.getValue();
    }

    /**
     * Unlike the lazies, this builds a new InstallStore on every call, from a source created with
     * a null argument; installStoreLazy is not used here.
     */
    public static InstallStore installStore() {
        return new InstallStore(InstallStoreSources.installStoreSource(null));
    }
}
