/*
 * Serializable model of a native ad video asset: an integer id plus a Video. VideoAssetSerializer
 * builds it and passes a bitmask of the fields it read.
 */
package ads.data;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class NativeAdmVideoAsset extends NativeAdmCompanion {
    public static final VideoAssetCompanion Companion = new VideoAssetCompanion();

    public final int id;

    public final Video video;

    /**
     * In seenMask, bit 0 marks id and bit 1 marks video. A mask of 1 means video was absent, and
     * the check below rejects it.
     */
    public NativeAdmVideoAsset(int seenMask, int id, Video video) {
        super();
        // Both properties are required; a missing one fails deserialization.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(VideoAssetSerializer.descriptor, seenMask, 3);
            throw null;
        }
        this.id = id;
        this.video = video;
    }
}
