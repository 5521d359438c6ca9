/*
 * Thread pool that can rethrow task failures and be closed like a resource. After each task, mode
 * 1 looks into a finished Future for its failure and throws it wrapped in a RuntimeException,
 * while other modes keep the base behaviour. close shuts the pool down and blocks until every task
 * ends.
 */
package io.bidmachine;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ErrorReportingExecutor extends ThreadPoolExecutor implements AutoCloseable
{
  public static volatile ErrorReportingExecutor instance;
  /**
   * Set once from the constructor's processId; 1 turns on rethrowing, and any other value leaves
   * the default handling.
   */
  public final int mode;

  // In mode 1, a failure of a completed Future task is rethrown
  @Override
  public void afterExecute(Runnable r, Throwable t) {
    switch (mode) {
      case 1:
        super.afterExecute(r, t);
        if (t == null && r instanceof Future<?>) {
          Future<?> f = (Future<?>) r;
          if (f.isDone()) {
            try {
              f.get();
            } catch (ExecutionException ee) {
              // Takes the task's own exception, so the thrown RuntimeException wraps it rather
              // than the ExecutionException.
              t = ee.getCause();
            } catch (InterruptedException ex) {
              // ignored
            }
          }
        }
        if (t != null)
          throw new RuntimeException(t);
        return;
      default:
        super.afterExecute(r, t);
        return;
    }
  }

  @Override
  public final void close() { {
    if ((java.util.concurrent.ExecutorService) this == ForkJoinPool.commonPool())
      return;                         // cannot shutdown
    boolean terminated = isTerminated();
    if (!terminated) {
      shutdown();
      boolean interrupted = false;
      // Waits in one-day slices until the pool ends; the first interrupt escalates to shutdownNow,
      // and later ones just keep waiting.
      while (!terminated) {
        try {
          terminated = awaitTermination(1L, TimeUnit.DAYS);
        } catch (InterruptedException e) {
          if (!interrupted) {
            shutdownNow();
            interrupted = true;
          }
        }
      }
      // Restores the interrupt status that the wait loop swallowed.
      if (interrupted)
        Thread.currentThread().interrupt();
    }
  } }

  public ErrorReportingExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, int processId)
  {
    super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
    this.mode = processId;
  }
}
