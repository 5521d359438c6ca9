/*
 * Holds a numbered title asset, an integer id plus a Title, built from decoded values by
 * TitleAssetSerializer, which also supplies the Companion's serializer.
 */
package ads.data;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TitleAsset extends NativeAdmCompanion {

    public static final Companion Companion = new Companion();

    public final int id;
    public final Title title;

    public TitleAsset(int seen, int id, Title title) {
        super();
        // both fields are required
        if (3 != (seen & 3)) {
            PluginExceptionsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(TitleAssetSerializer.descriptor, seen, 3);
            throw null;
        }
        this.id = id;
        this.title = title;
    }
}
