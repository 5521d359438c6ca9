/*
 * Provider that creates each ExoMediaDrm by passing the requested scheme UUID straight to
 * FrameworkMediaDrm.createExoMediaDrm.
 */
package com.google.android.exoplayer2.drm;

import java.util.UUID;

/**
 * A default {@link ExoMediaDrm.Provider}.
 */
public final class FrameworkMediaDrmProvider implements ExoMediaDrm.Provider {
    @Override
    public final ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        return FrameworkMediaDrm.createExoMediaDrm(uuid);
    }
}
