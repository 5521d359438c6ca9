/*
 * Holds five services created once on first access by InternalServiceInitializer codes 23 to 27,
 * with typed accessors for the error service and screen metrics. These codes go to
 * InternalServiceInitializer, not ServiceLocatorInitializer, so code 23 here and code 23 in
 * EventsServiceLocator reach different classes.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.InternalServiceInitializer;
import com.moloco.sdk.internal.error.ErrorService;
import com.moloco.sdk.internal.services.ScreenMetricsProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ErrorAndUtilServiceLocator {
    public static final Lazy errorLazy = LazyKt.lazy(new InternalServiceInitializer(23));
    public static final Lazy errorHandlerLazy = LazyKt.lazy(new InternalServiceInitializer(24));
    public static final Lazy screenMetricsLazy = LazyKt.lazy(new InternalServiceInitializer(25));
    public static final Lazy errorServiceLazy = LazyKt.lazy(new InternalServiceInitializer(26));
    public static final Lazy reporterLazy = LazyKt.lazy(new InternalServiceInitializer(27));

    public static ErrorService errorService() {
        return (ErrorService) errorServiceLazy.getValue();
    }

    /**
     * This is a separate field from CommonServiceLocator.screenMetricsLazy, built by a different
     * initializer.
     */
    public static ScreenMetricsProvider screenMetricsProvider() {
        return (ScreenMetricsProvider) screenMetricsLazy.getValue();
    }
}
