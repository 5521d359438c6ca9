/*
 * Builds two app-wide coroutine scopes once, in the static initializer: appScope on the main
 * dispatcher and ioScope on the IO dispatcher. Each has its own SupervisorJob and a CoroutineName.
 * Because the jobs are supervisors, a failed child does not cancel the other coroutines launched
 * in the same scope. createScope can also be called on its own to make further IO scopes, each
 * independent of the rest.
 */
package com.tormelin.novel.reader4;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public abstract class GlobalScopes {
    /**
     * Made by createScope, so it is typed as ContextScope rather than as the plain CoroutineScope
     * type of appScope.
     */
    public static final ContextScope ioScope;
    // Main-thread scope for work that touches the UI, such as showing a notification.
    public static final CoroutineScope appScope;

    static {
        CompletableJob completableJob = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        MainCoroutineDispatcher mainCoroutineDispatcher = MainDispatcherLoader.dispatcher;
        CoroutineContext.Element element = (JobSupport) completableJob;
        // The supervisor job and the main dispatcher are combined first, then the name is added,
        // giving one context that carries all three elements.
        CoroutineContext coroutineContext = element.plus(mainCoroutineDispatcher);
        CoroutineName coroutineName = new CoroutineName("CDGlobalCoroutineMain");
        CoroutineContext result = coroutineContext.plus(coroutineName);
        appScope = CoroutineScopeKt.CoroutineScope(result);
        ioScope = createScope("CDGlobalCoroutineIO");
    }

    // Supervisor job on the IO dispatcher, tagged with the given coroutine name
    public static ContextScope createScope(String name) {
        CompletableJob completableJob = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        CoroutineDispatcher defaultIoScheduler = Dispatchers.getIO();
        CoroutineContext coroutineContext = ((JobSupport) completableJob).plus(defaultIoScheduler);
        CoroutineName coroutineName = new CoroutineName(name);
        CoroutineContext result1 = coroutineContext.plus(coroutineName);
        // The cast holds because the library's CoroutineScope function builds a ContextScope. Each
        // call makes a fresh job, so cancelling one scope leaves the others running.
        return (ContextScope) CoroutineScopeKt.CoroutineScope(result1);
    }
}
