/*
 * Executor that hands each submitted Runnable to
 * Profiling$registerForAllProfilingResults$1.runTask.
 */
package androidx.core.os;

import java.util.concurrent.Executor;

public final class RunnableExecutor implements Executor {
    
    @Override
    public final void execute(Runnable runnable) {
        Profiling$registerForAllProfilingResults$1.runTask(runnable);
    }
}
