/*
 * Holds one Lazy whose value a ServiceFactory computes on first access.
 */
package com.moloco.sdk.internal;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyFactory {
    public static final Lazy lazyService$delegate = LazyKt.lazy(new ServiceFactory(6));
}
