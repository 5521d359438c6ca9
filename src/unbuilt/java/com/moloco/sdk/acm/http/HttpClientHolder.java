/*
 * Keeps a mutable base URL and HTTP client in static fields, plus a value computed lazily on first
 * access.
 */
package com.moloco.sdk.acm.http;

import io.ktor.client.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class HttpClientHolder {
    public static String baseUrl;
    public static Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 httpClient;
    public static final Lazy lazyConfig = LazyKt.lazy(new LazyProviders.LazyProvider(23));
}
