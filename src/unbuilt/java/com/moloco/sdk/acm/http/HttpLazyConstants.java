/*
 * Holds one value computed lazily on first access, then reused.
 */
package com.moloco.sdk.acm.http;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class HttpLazyConstants {

    public static final Lazy lazyDefault = LazyKt.lazy(new LazyProviders.LazyProvider(24));
}
