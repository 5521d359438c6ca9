/*
 * Holds one coroutine scope, built once in the static initializer from a CompletableJob and the
 * default scheduler combined into a CoroutineContext. init() logs a line and hands a new
 * KotlinEngine$init$1 block to BuildersKt together with that shared scope, so every block started
 * this way shares the same job.
 */
package io.bidmachine.internal;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import app.http.Logger;

public abstract class BidMachineInit {

    public static final ContextScope scope;

    static {
        CompletableJob job = SupervisorKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        DefaultScheduler scheduler = Dispatchers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        // The job is cast to JobSupport and merged with the scheduler into the single context the
        // scope uses.
        CoroutineContext coroutineContext = CoroutineContext.DefaultImpls.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((JobSupport) job, scheduler);
        scope = CoroutineScopeKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(coroutineContext);
    }

    public static final void init() {
        Logger.log("BidMachine","Init Kt");
        KotlinEngine$init$1 block = new KotlinEngine$init$1(null);
        // Each init() call builds a fresh block; the scope itself is reused across calls.
        BuildersKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(scope, null, null, block, 3);
    }
}
