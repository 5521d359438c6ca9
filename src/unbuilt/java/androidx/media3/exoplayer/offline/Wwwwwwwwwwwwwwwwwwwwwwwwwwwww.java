/*
 * Orders two Download objects by casting both and delegating to a static comparison on the
 * download manager's internal handler.
 */
package androidx.media3.exoplayer.offline;

import java.util.Comparator;

/** Comparator for sorting Downloads. */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Comparator {
  @Override // java.util.Comparator
  public final int compare(Object first, Object second) {
    return DownloadManager.InternalHandler.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        (Download) first, (Download) second);
  }
}
