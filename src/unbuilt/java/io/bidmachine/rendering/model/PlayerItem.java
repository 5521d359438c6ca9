/*
 * Immutable playable entry holding a duration, a render source and metadata.
 */
package io.bidmachine.rendering.model;

public final class PlayerItem {
    public final float duration;
    public final RenderSource source;
    public final io.bidmachine.media3.common.Wwww_2 metadata;
    public final boolean isVideo;

    public PlayerItem(float duration, RenderSource source, io.bidmachine.media3.common.Wwww_2 metadata) {
        this.duration = duration;
        this.source = source;
        this.metadata = metadata;

        // Computed once: true only for a MediaRenderSource whose media is a video, false for any
        // other or a null source.
        boolean isVideo = source instanceof MediaRenderSource && ((MediaRenderSource)source).media.isVideo;
        this.isVideo = isVideo;
    }
}
