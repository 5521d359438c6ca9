/*
 * Adapter that serves as both the prepared and the failure listener of a metadata retrieval task.
 * It forwards each callback, together with the held MetadataRetrieverInternal, to a static method
 * on that class.
 */
package androidx.media3.exoplayer;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.TrackGroupArray;

public final class Kkkkkkkkkkkk_2 implements MetadataRetrieverInternal.RetrievalTask.OnPreparedListener, MetadataRetrieverInternal.RetrievalTask.OnFailureListener {
    public final MetadataRetrieverInternal Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Kkkkkkkkkkkk_2(MetadataRetrieverInternal metadataRetrieverInternal) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = metadataRetrieverInternal;
    }

    @Override // androidx.media3.exoplayer.MetadataRetrieverInternal.RetrievalTask.OnFailureListener
    public void onFailure(Exception e) {
        // Failure and success go to two different static methods, and the exception is passed on
        // unchanged.
        MetadataRetrieverInternal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, e);
    }

    @Override // androidx.media3.exoplayer.MetadataRetrieverInternal.RetrievalTask.OnPreparedListener
    public void onPrepared(TrackGroupArray trackGroupArray, Timeline timeline) {
        // Track groups and timeline are forwarded in the order received.
        MetadataRetrieverInternal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, trackGroupArray, timeline);
    }
}
