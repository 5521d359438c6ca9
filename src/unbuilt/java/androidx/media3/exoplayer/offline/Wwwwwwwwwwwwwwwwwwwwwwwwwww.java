/*
 * Runs one of three static calls on a stored receiver with a stored argument, picked by the kind.
 * Kind 0 passes a DownloadManagerHelper and a DownloadService, 1 a DownloadHelper and an
 * IOException, and any other value a DownloadHelper and its Callback.
 */
package androidx.media3.exoplayer.offline;

import java.io.IOException;

/** A {@link Runnable} that forwards a target and an argument to a call chosen by a kind index. */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwww implements Runnable {
  public final int Wwwwwwwwwwwww;
  public final Object Wwwwwwwwwwww;
  public final Object Wwwwwwwwwww;

  public Wwwwwwwwwwwwwwwwwwwwwwwwwww(int kind, Object receiver, Object argument) {
    this.Wwwwwwwwwwwww = kind;
    this.Wwwwwwwwwwww = receiver;
    this.Wwwwwwwwwww = argument;
  }

  @Override // java.lang.Runnable
  public final void run() {
    int kind = this.Wwwwwwwwwwwww;
    Object argument = this.Wwwwwwwwwww;
    Object receiver = this.Wwwwwwwwwwww;
    // Objects of the wrong type for the kind throw ClassCastException only when run, not when
    // constructed.
    switch (kind) {
      case 0:
        DownloadService.DownloadManagerHelper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            (DownloadService.DownloadManagerHelper) receiver, (DownloadService) argument);
        return;
      case 1:
        DownloadHelper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            (DownloadHelper) receiver, (IOException) argument);
        return;
      default:
        DownloadHelper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            (DownloadHelper) receiver, (DownloadHelper.Callback) argument);
        return;
    }
  }
}
