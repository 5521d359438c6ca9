/*
 * Serves as both a cache-write progress listener and a requirements listener around one stored
 * object. onProgress forwards its three byte counts to a ProgressiveDownloader helper, and
 * onRequirementsStateChanged forwards the watcher and the not-met requirements value to a
 * DownloadManager helper.
 */
package androidx.media3.exoplayer.offline;

import androidx.media3.datasource.cache.CacheWriter;
import androidx.media3.exoplayer.scheduler.RequirementsWatcher;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements RequirementsWatcher.Listener, CacheWriter.ProgressListener {
    // A ProgressiveDownloader or a DownloadManager, depending on which callback is used.
    public final Object Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Object target) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = target;
    }

    @Override // androidx.media3.datasource.cache.CacheWriter.ProgressListener
    public void onProgress(long requestLength, long bytesCached, long newBytesCached) {
        // Valid only when the stored object is a ProgressiveDownloader; otherwise this cast throws
        // ClassCastException.
        ProgressiveDownloader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ProgressiveDownloader) this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, requestLength, bytesCached, newBytesCached);
    }

    @Override // androidx.media3.exoplayer.scheduler.RequirementsWatcher.Listener
    public void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int notMetRequirements) {
        // Needs the stored object to be a DownloadManager, so one instance serves only one of the
        // two listener roles.
        DownloadManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((DownloadManager) this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, requirementsWatcher, notMetRequirements);
    }
}
