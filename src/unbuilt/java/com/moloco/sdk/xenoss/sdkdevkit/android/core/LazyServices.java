/*
 * Each instance keeps a Lazy, computed on first use by an AssetsLazyInitializer given this object.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.core;

import com.moloco.sdk.internal.AssetsLazyInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyServices {
    public final Lazy lazyValue = LazyKt.lazy(new AssetsLazyInitializer(this, 19));
}
