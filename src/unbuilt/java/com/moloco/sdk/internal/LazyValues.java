/*
 * Holds two independent Lazy values, each computed on first access by its own ServiceFactory.
 */
package com.moloco.sdk.internal;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyValues {
    public static final Lazy lazyValue$delegate = LazyKt.lazy(new ServiceFactory(0));
    public static final Lazy otherLazyValue$delegate = LazyKt.lazy(new ServiceFactory(1));
}
