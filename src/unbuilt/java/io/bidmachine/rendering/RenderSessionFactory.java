/*
 * Builds RenderSession objects. Each call to create makes an init task from the given cache
 * reference and a coroutine scope from a new CompletableJob combined with the IO dispatcher. It
 * then hands both to the session together with the shared BitmapRepository instance. The static
 * initializer, settings and initialized fields are shared process-wide state.
 */
package io.bidmachine.rendering;

import io.bidmachine.RenderingSettings;
import io.bidmachine.rendering.internal.repository.BitmapRepository;
import io.bidmachine.rendering.internal.repository.RenderSession;
import io.bidmachine.util.Dispatchers;
import io.bidmachine.util.cache.CacheReference;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.internal.ContextScope;

/**
 * Creates {@link RenderSession} instances.
 */
public abstract class RenderSessionFactory {

    /**
     * Volatile, so a value written on one thread is visible to readers on other threads without
     * locking.
     */
    public static volatile Function0 initializer;

    /**
     * A plain static field, so a write on one thread is not guaranteed to be seen at once by
     * another.
     */
    public static RenderingSettings settings;

    /**
     * Starts false; an AtomicBoolean allows a one-time compare-and-set change that is visible to
     * every thread.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Creates a new {@link RenderSession} backed by its own supervisor scope.
     *
     * @param cacheReference The cache reference the session is initialized from.
     * @return A new instance of {@link RenderSession}.
     */
    public static RenderSession create(CacheReference cacheReference) {
        Rendering$InitTask initTask = new Rendering$InitTask(cacheReference);
        // A new job is made on every call, so sessions created here do not share one job object.
        CompletableJob job = SupervisorKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        CoroutineDispatcher dispatcher = Dispatchers.INSTANCE.getIO();
        // The job and the IO dispatcher are merged into one context, so coroutines launched in
        // this scope run on IO and belong to this job.
        ContextScope scope = CoroutineScopeKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                CoroutineContext.DefaultImpls.plus((JobSupport) job, dispatcher)
        );
        return new RenderSession(
                initTask,
                scope,
                BitmapRepository.INSTANCE
        );
    }
}
