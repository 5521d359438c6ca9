package com.tormelin.novel.reader4;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * Process-wide coroutine scopes. Each scope uses a supervisor job, so a failing child does not
 * cancel its siblings or the scope itself.
 */
public abstract class GlobalScopes {
    public static final ContextScope ioScope;

    static {
        CompletableJob completableJob = SupervisorKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        DefaultScheduler defaultScheduler = Dispatchers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        MainCoroutineDispatcher mainCoroutineDispatcher = MainDispatcherLoader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwww();
        CoroutineContext.Element element = (JobSupport) completableJob;
        CoroutineContext coroutineContext = element.plus(mainCoroutineDispatcher);
        CoroutineName coroutineName = new CoroutineName("CDGlobalCoroutineMain");
        CoroutineContext result = coroutineContext.plus(coroutineName);
        CoroutineScopeKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(result);
        // ioScope is built during class initialization, so the first use of GlobalScopes creates
        // it. No code here ever cancels it.
        ioScope = createScope("CDGlobalCoroutineIO");
    }

    // Supervisor job on the IO dispatcher, tagged with the given coroutine name
    public static ContextScope createScope(String name) {
        CompletableJob completableJob = SupervisorKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        DefaultScheduler defaultScheduler = Dispatchers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        DefaultIoScheduler defaultIoScheduler = DefaultIoScheduler.Wwwwwwwwwwww;
        CoroutineContext coroutineContext = ((JobSupport) completableJob).plus(defaultIoScheduler);
        CoroutineName coroutineName = new CoroutineName(name);
        CoroutineContext result1 = coroutineContext.plus(coroutineName);
        // Every call returns a new scope with its own job, so cancelling one leaves ioScope and
        // the other scopes running.
        return CoroutineScopeKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(result1);
    }
}
