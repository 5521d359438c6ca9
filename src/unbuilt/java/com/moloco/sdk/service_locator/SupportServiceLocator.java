/*
 * Holds one service, created on first access by InternalServiceInitializer code 28 and then
 * shared.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.InternalServiceInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class SupportServiceLocator {
    public static final Lazy serviceLazy = LazyKt.lazy(new InternalServiceInitializer(28));
}
