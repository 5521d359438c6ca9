/*
 * Holds a decoded data asset, an int id and a Data value, built from a presence bitmask that must
 * have both low bits set.
 */
package ads.data;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class DataAsset extends NativeAdm {
    @NotNull
    public static final DataAssetCompanion Companion = new DataAssetCompanion();
    public final int id;
    @NotNull
    public final Data data;

    /**
     * A mask of i = 1 gives 1 & 3 = 1, so the check fails.
     */
    public DataAsset(int i, int i2, Data data) {
        // both required fields must have been decoded
        if (3 != (i & 3)) {
            PluginExceptionsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(DataAssetSerializer.descriptor, i, 3);
            throw null;
        }
        this.id = i2;
        this.data = data;
    }
}
