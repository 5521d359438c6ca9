/*
 * Holds one shared Lazy, computed on first access and then reused.
 */
package com.moloco.sdk.internal.ortb;

import kotlin.Lazy;
import kotlin.LazyKt;

import lazy.LazyInitializer;

public abstract class OrtbLazyHolder {

    public static final Lazy lazyValue = LazyKt.lazy(new LazyInitializer(27));
}
