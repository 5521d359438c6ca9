/*
 * Holds one shared Lazy whose value ServiceFactory(17) creates on first access; later reads get
 * the same instance.
 */
package com.moloco.sdk.internal;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyHolder {
    public static final Lazy lazyInstance = LazyKt.lazy(new ServiceFactory(17));
}
