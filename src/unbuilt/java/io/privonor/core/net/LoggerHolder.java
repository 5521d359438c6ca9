/*
 * Holds one lazily built value, created from LoggerProvider.instance on first access.
 */
package io.privonor.core.net;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LoggerHolder {

    public static final Lazy lazyInstance = LazyKt.lazy(LoggerProvider.instance);
}
