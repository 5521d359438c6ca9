/*
 * Bundles an Android Lifecycle, a listener, a mutable active flag and a coroutine scope on the
 * main dispatcher's immediate variant. Each instance creates its own scope in the constructor,
 * unlike the single shared scope in MainCoroutineScope. Cancelling one instance's scope therefore
 * leaves the others running.
 */
package com.moloco.sdk.internal.services;

import androidx.lifecycle.Lifecycle;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class LifecycleScope {
    public final Lifecycle lifecycle;
    public final LifecycleListener listener;
    public boolean active;
    public final ContextScope scope;

    public LifecycleScope(Lifecycle lifecycle, LifecycleListener listener) {
        this.lifecycle = lifecycle;
        this.listener = listener;
        this.scope = (ContextScope) CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher.getImmediate());
    }
}
