/*
 * Holds one value that a ServiceFactory creates on first access, then reuses.
 */
package com.moloco.sdk.internal;

import androidx.savedstate.internal.ServiceFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyDefaults {

    public static final Lazy lazyValue = LazyKt.lazy(new ServiceFactory(28));
}
