/*
 * Stateless metadata sink that forwards each metadata object unchanged to a static helper on the
 * renderer capabilities list factory.
 */
package androidx.media3.exoplayer;

import androidx.media3.common.Metadata;
import androidx.media3.exoplayer.metadata.MetadataOutput;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements MetadataOutput {
    @Override // androidx.media3.exoplayer.metadata.MetadataOutput
    public final void onMetadata(Metadata metadata) {
        DefaultRendererCapabilitiesList.Factory.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(metadata);
    }
}
