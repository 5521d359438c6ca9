/*
 * Supplies static no-op bodies for download manager listener callbacks. Each method takes the
 * listener and the manager, plus that event's data, such as a paused flag, requirements, a
 * download or a final exception. Every body is empty, so none of them reads its arguments or
 * changes any state.
 */
package androidx.media3.exoplayer.offline;

import androidx.media3.exoplayer.scheduler.Requirements;

/** Empty default implementations of the {@link DownloadManager.Listener} callbacks. */
public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

  /**
   * Whether the paused flag is true or false, nothing happens.
   */
  public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwww(
      DownloadManager.Listener listener,
      DownloadManager manager,
      boolean downloadsPaused) {}

  public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(
      DownloadManager.Listener listener,
      DownloadManager manager,
      Requirements requirements,
      int notMetRequirements) {}

  public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
      DownloadManager.Listener listener, DownloadManager manager) {}

  public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
      DownloadManager.Listener listener, DownloadManager manager) {}

  /**
   * The waiting flag is accepted with either value and has no effect.
   */
  public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
      DownloadManager.Listener listener,
      DownloadManager manager,
      boolean waitingForRequirements) {}

  public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
      DownloadManager.Listener listener,
      DownloadManager manager,
      Download download) {}

  /**
   * A null or non-null exception is discarded alike, never rethrown.
   */
  public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
      DownloadManager.Listener listener,
      DownloadManager manager,
      Download download,
      Exception finalException) {}
}
