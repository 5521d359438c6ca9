/*
 * Holds seven process-wide lazily built services, each produced on first getValue by the
 * ServiceLocatorInitializer with its code, 0 through 6, and exposes typed accessors for two of
 * them. Kotlin's default lazy mode is synchronized, so each service is built once even with
 * concurrent callers.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.AppInfoProvider;
import com.moloco.sdk.internal.services.DeviceInfoProvider2;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class CommonServiceLocator {
    public static final Lazy appInfoLazy = LazyKt.lazy(new ServiceLocatorInitializer(0));
    public static final Lazy deviceInfoLazy = LazyKt.lazy(new ServiceLocatorInitializer(1));
    public static final Lazy networkInfoLazy = LazyKt.lazy(new ServiceLocatorInitializer(2));
    public static final Lazy screenMetricsLazy = LazyKt.lazy(new ServiceLocatorInitializer(3));
    public static final Lazy adIdLazy = LazyKt.lazy(new ServiceLocatorInitializer(4));
    public static final Lazy lifecycleLazy = LazyKt.lazy(new ServiceLocatorInitializer(5));
    public static final Lazy lifecycleScopeLazy = LazyKt.lazy(new ServiceLocatorInitializer(6));

    /**
     * The cast relies on initializer 1 producing a DeviceInfoProvider2, or the first call throws.
     */
    public static DeviceInfoProvider2 deviceInfoProvider() {
        return (DeviceInfoProvider2) deviceInfoLazy.getValue();
    }

    public static AppInfoProvider appInfoProvider() {
        return (AppInfoProvider) appInfoLazy.getValue();
    }
}
