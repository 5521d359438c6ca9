/*
 * Holds an app Lifecycle and an observer, and offers a suspending wait that runs
 * ForegroundWaitBlock on the immediate main dispatcher. The wait follows the Kotlin continuation
 * convention: it either hands back the suspension marker so the caller resumes later, or returns
 * Unit once the block has finished.
 */
package com.moloco.sdk.acm.services;

import androidx.lifecycle.Lifecycle;

import com.moloco.sdk.acm.eventprocessing.ForegroundContinuation;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class Services implements ForegroundGate {

    public final Lifecycle lifecycle;
    public final ApplicationLifecycleObserver observer;
    public final AtomicBoolean started = new AtomicBoolean(false);

    public Services(Lifecycle lifecycle, ApplicationLifecycleObserver observer) {
        this.lifecycle = lifecycle;
        this.observer = observer;
    }

    /**
     * Runs the foreground wait block on the immediate main dispatcher.
     */
    public final Object awaitForeground(ForegroundContinuation c) {
        Object result = BuildersKt.withContext(
            MainDispatcherLoader.dispatcher.getImmediate(),
            new ForegroundWaitBlock(this, null),
            c
        );
        // If withContext suspended, the marker must go back unchanged so the caller's continuation
        // is resumed later; any other result means the block completed synchronously, so it is
        // replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
