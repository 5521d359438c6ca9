/*
 * Reacts to track-selection invalidation by calling a static DownloadHelper method that takes no
 * arguments, so no selector or helper instance reaches it.
 */
package androidx.media3.exoplayer.offline;

import androidx.media3.exoplayer.trackselection.TrackSelector;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements TrackSelector.InvalidationListener {
    @Override // androidx.media3.exoplayer.trackselection.TrackSelector.InvalidationListener
    public final void onTrackSelectionsInvalidated() {
        DownloadHelper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    }
}
