/*
 * Schedules runnables as lazily started coroutines in one scope and keeps each job keyed by its
 * runnable, so cancel can find the job and stop it. scheduleTask records the job before starting
 * it.
 */
package io.bidmachine.util.taskmanager.coroutine;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.ContextScope;

import app.dispatch3.ScheduledDispatcher;

public class CoroutineTaskManager extends ScheduledDispatcher {

    public final ContextScope scope;

    public final ConcurrentHashMap<Runnable, Job> jobs;

    public CoroutineTaskManager(CoroutineContext context) {
        this(CoroutineScopeKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context));
    }

    public CoroutineTaskManager(ContextScope scope) {
        super();
        this.scope = scope;
        this.jobs = new ConcurrentHashMap<>();
    }

    @Override
    public final void scheduleTask(long timeMills, Runnable runnable) {
        Job job = BuildersKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                scope,
                null,
                CoroutineStart.LAZY,
                new CoroutineTaskManager$scheduleTask$job$1(timeMills, runnable, this, null),
                1
        );
        // The job is stored before start, so a cancel that arrives once the job runs can find it.
        // Scheduling the same runnable again overwrites the entry, leaving only the newest job
        // cancellable.
        jobs.put(runnable, job);
        job.start();
    }

    @Override
    public final void cancel(Runnable runnable) {
        // Removing first makes a repeated cancel, or one for an unknown runnable, a no-op.
        Job job = jobs.remove(runnable);
        if (job != null) {
            job.cancel(null);
        }
    }

}
