/*
 * Creates two process-wide coroutine scopes once, at class load: mainScope dispatches on the main
 * dispatcher and ioScope on the shared IO scheduler. Each scope is backed by its own
 * CompletableJob. Cancelling one scope's job therefore leaves the other scope running.
 */
package ads.config;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public abstract class AppScopes {
    public static final ContextScope mainScope;

    public static final ContextScope ioScope;

    static {
        CompletableJob mainJob = SupervisorKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        DefaultScheduler defaultScheduler = Dispatchers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        // Adding the job and the dispatcher into one context makes coroutines launched in
        // mainScope children of mainJob, so cancelling mainJob cancels them all.
        mainScope = CoroutineScopeKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(CoroutineContext.DefaultImpls.plus((JobSupport) mainJob,
                mainDispatcher));
        // A separate job keeps the lifetime of IO work independent of mainScope.
        CompletableJob ioJob = SupervisorKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        DefaultIoScheduler ioScheduler = DefaultIoScheduler.INSTANCE;
        ioScope = CoroutineScopeKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(CoroutineContext.DefaultImpls.plus((JobSupport) ioJob,
                ioScheduler));
    }
}
