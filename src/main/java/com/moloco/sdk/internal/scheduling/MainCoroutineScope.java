/*
 * Exposes one shared coroutine scope on the main dispatcher's immediate variant, created once when
 * the class is first initialized.
 */
package com.moloco.sdk.internal.scheduling;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public abstract class MainCoroutineScope {
    /**
     * The immediate dispatcher runs work at once when already on the main thread, instead of
     * posting it to the main queue.
     */
    public static final ContextScope scope = (ContextScope) CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher.getImmediate());
}
