/*
 * Holds one Lazy whose value ConfigProviders.ConfigProvider computes on first access.
 */
package com.moloco.sdk.internal;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class DeferredDefaults {
    public static final Lazy sizeDefaults$delegate = LazyKt.lazy(new ConfigProviders.ConfigProvider(26));
}
