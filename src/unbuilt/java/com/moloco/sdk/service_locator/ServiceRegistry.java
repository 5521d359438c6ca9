/*
 * Singleton holding three lazies from ServiceLocatorInitializer codes 7 to 9 and a volatile
 * ServiceFactory slot that starts null; a write to it is seen by other threads on their next read.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.ServiceFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ServiceRegistry {
    public static volatile ServiceFactory sharedInstance;
    public static final ServiceRegistry INSTANCE = new ServiceRegistry();
    public static final Lazy coreLazy = LazyKt.lazy(new ServiceLocatorInitializer(7));
    public static final Lazy mediaLazy = LazyKt.lazy(new ServiceLocatorInitializer(8));
    public static final Lazy networkLazy = LazyKt.lazy(new ServiceLocatorInitializer(9));
}
