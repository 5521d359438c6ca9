/*
 * Holds a decoded image asset, an int id and an Image2, built by ImageAssetSerializer from the
 * bitmask of fields it read.
 */
package ads.data;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class ImageAsset extends NativeAdm {
    @NotNull
    public static final ImageAssetCompanion Companion = new ImageAssetCompanion();
    public final int id;
    @NotNull
    public final Image2 img;

    /**
     * Bit 0 marks id and bit 1 marks img, so a mask of 2 (img only) fails.
     */
    public ImageAsset(int i, int i2, Image2 image) {
        // both required fields must have been decoded
        if (3 != (i & 3)) {
            PluginExceptionsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ImageAssetSerializer.descriptor, i, 3);
            throw null;
        }
        this.id = i2;
        this.img = image;
    }
}
