/*
 * Implements both the prepared and the failure listener of a RetrievalTask, so a single object can
 * be registered for both outcomes. Each callback forwards to a static method on
 * MetadataRetrieverInternal, passing the captured retriever as the first argument.
 */
package androidx.media3.exoplayer;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.TrackGroupArray;

public final class Kkkkkkkkkkkkkkk_2 implements MetadataRetrieverInternal.RetrievalTask.OnPreparedListener,
        MetadataRetrieverInternal.RetrievalTask.OnFailureListener {
    /**
     * The retriever that both callbacks report to. It is fixed at construction and shared by both
     * paths.
     */
    public final MetadataRetrieverInternal Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Kkkkkkkkkkkkkkk_2(MetadataRetrieverInternal metadataRetriever) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = metadataRetriever;
    }

    @Override // androidx.media3.exoplayer.MetadataRetrieverInternal.RetrievalTask.OnFailureListener
    public final void onFailure(Exception exc) {
        MetadataRetrieverInternal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, exc);
    }

    @Override // androidx.media3.exoplayer.MetadataRetrieverInternal.RetrievalTask.OnPreparedListener
    public final void onPrepared(TrackGroupArray trackGroupArray, Timeline timeline) {
        // Passes the track groups and timeline through unchanged, after the retriever.
        MetadataRetrieverInternal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, trackGroupArray, timeline);
    }
}
