/*
 * Orders Download objects by casting both operands and delegating to a static comparison on
 * DownloadManager.InternalHandler; non-Download elements throw ClassCastException.
 */
package androidx.media3.exoplayer.offline;

import java.util.Comparator;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return DownloadManager.InternalHandler.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Download) first, (Download) second);
    }
}
