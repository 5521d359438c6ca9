/*
 * Callback contract for media load lifecycle events (started, completed, canceled, failed,
 * retried, progress), each tagged with a window index and period id. MultiplexListener's kind 0
 * accept path calls onLoadStarted with its dispatcher's windowIndex.
 */
package app.ads.internal;

import java.io.IOException;

public interface LoadCallback {
  void onLoadStarted(
      int windowIndex, PeriodId mediaPeriodId, LoadData mediaLoadData);

  void onLoadCompleted(
      int windowIndex,
      PeriodId mediaPeriodId,
      LoadDetails loadEventInfo,
      LoadData mediaLoadData);

  void onLoadCanceled(
      int windowIndex,
      PeriodId mediaPeriodId,
      LoadData mediaLoadData);

  /**
   * Only this callback receives the failure itself, as an IOException plus a wasCanceled flag.
   */
  void onLoadError(
      int windowIndex,
      PeriodId mediaPeriodId,
      LoadDetails loadEventInfo,
      LoadData mediaLoadData,
      IOException error,
      boolean wasCanceled);

  void onLoadRetry(
      int windowIndex,
      PeriodId mediaPeriodId,
      LoadDetails loadEventInfo,
      LoadData mediaLoadData);

  void onLoadProgress(
      int windowIndex,
      PeriodId mediaPeriodId,
      LoadDetails loadEventInfo,
      LoadData mediaLoadData,
      int loadCount);
}
