/*
 * A provider that, on each request, builds an ExoMediaDrm for a scheme UUID by delegating to
 * FrameworkMediaDrm.acquireForUuid.
 */
package androidx.media3.exoplayer.drm;

import java.util.UUID;

public final class FrameworkMediaDrmProvider implements ExoMediaDrm.Provider {
    @Override // androidx.media3.exoplayer.drm.ExoMediaDrm.Provider
    public final ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        return FrameworkMediaDrm.acquireForUuid(uuid);
    }
}
