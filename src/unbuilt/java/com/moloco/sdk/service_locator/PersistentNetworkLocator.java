/*
 * Holds four network services, including the Ktor HttpClient and the persistent transport, each
 * created once on first access by ServiceLocatorInitializer codes 17 to 20. Its networkInfoLazy,
 * not a common locator field, supplies the NetworkInfoService that EventsServiceLocator passes
 * into the event builder.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport;

import io.ktor.client.HttpClient;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class PersistentNetworkLocator {
    public static final Lazy httpClientLazy = LazyKt.lazy(new ServiceLocatorInitializer(17));
    public static final Lazy networkInfoLazy = LazyKt.lazy(new ServiceLocatorInitializer(18));
    public static final Lazy transportConfigLazy = LazyKt.lazy(new ServiceLocatorInitializer(19));
    public static final Lazy persistentTransportLazy = LazyKt.lazy(new ServiceLocatorInitializer(20));

    public static PersistentTransport persistentTransport() {
        return (PersistentTransport) persistentTransportLazy.getValue();
    }

    public static HttpClient httpClient() {
        return (HttpClient) httpClientLazy.getValue();
    }
}
