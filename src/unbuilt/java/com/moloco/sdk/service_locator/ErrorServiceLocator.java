/*
 * Holds one lazily built error service from ServiceLocatorInitializer code 21.
 */
package com.moloco.sdk.service_locator;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ErrorServiceLocator {
    public static final Lazy errorServiceLazy = LazyKt.lazy(new ServiceLocatorInitializer(21));
}
