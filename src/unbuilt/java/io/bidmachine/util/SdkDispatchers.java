/*
 * Holds three dispatcher factories and lazily builds main, io and default coroutine dispatchers
 * from objects given this instance, with getters for main and io.
 */
package io.bidmachine.util;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SdkDispatchers {

    /**
     * Shared instance; by position its three default factories become the default, io and main
     * factories in that order.
     */
    public final static SdkDispatchers INSTANCE = new SdkDispatchers(SdkDispatchers$Companion$default$1.INSTANCE, SdkDispatchers$Companion$default$2.INSTANCE, SdkDispatchers$Companion$default$3.INSTANCE);

    public final Function0 defaultFactory;
    public final Function0 mainFactory;
    public final Function0 ioFactory;
    public final Lazy mainDispatcherLazy;
    public final Lazy defaultDispatcherLazy;
    public final Lazy ioDispatcherLazy;

    public SdkDispatchers(Function0 defaultFactory, Function0 ioFactory, Function0 mainFactory) {
        this.defaultFactory = defaultFactory;
        this.ioFactory = ioFactory;
        this.mainFactory = mainFactory;
        // Each lazy computes its dispatcher only on the first getValue and returns that same value
        // afterwards, synchronized by Kotlin's default lazy mode.
        mainDispatcherLazy = LazyKt.lazy(new SdkDispatchers$main$2(this));
        ioDispatcherLazy = LazyKt.lazy(new SdkDispatchers$io$2(this));
        defaultDispatcherLazy = LazyKt.lazy(new SdkDispatchers$default$2(this));
    }

    public final CoroutineDispatcher getMainDispatcher() {
        return (CoroutineDispatcher) mainDispatcherLazy.getValue();
    }

    public final CoroutineDispatcher getIoDispatcher() {
        return (CoroutineDispatcher) ioDispatcherLazy.getValue();
    }
}
