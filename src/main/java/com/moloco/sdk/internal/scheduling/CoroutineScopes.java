/*
 * Exposes one process-wide coroutine scope on the IO scheduler, built once when the class is first
 * initialized. The static block also builds a scope on the default dispatcher.
 */
package com.moloco.sdk.internal.scheduling;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

public abstract class CoroutineScopes {
    /**
     * The scope is created during class initialization, so every caller shares this one instance
     * and its job.
     */
    public static final ContextScope scope = (ContextScope) CoroutineScopeKt.CoroutineScope(DefaultIoScheduler.INSTANCE);

    static {
        CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
    }
}
