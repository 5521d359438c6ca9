/*
 * Holds two independent values, each created by its own ServiceFactory on first access and then
 * reused.
 */
package com.moloco.sdk.internal;

import androidx.savedstate.internal.ServiceFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyPairDefaults {

    public static final Lazy firstLazyValue = LazyKt.lazy(new ServiceFactory(22));

    public static final Lazy secondLazyValue = LazyKt.lazy(new ServiceFactory(23));
}
