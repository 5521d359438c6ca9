/*
 * Holds one process-wide service locator that a LazyInitializer builds on first access.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ServiceLocatorHolder {
    public static final Lazy serviceLocator = LazyKt.lazy(
            new com.moloco.sdk.service_locator.LazyInitializer(28));
}
