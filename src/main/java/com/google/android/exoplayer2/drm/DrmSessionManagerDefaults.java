/*
 * Supplies fallback DRM behaviour: the manager getter always returns
 * DrmSessionManager.DRM_UNSUPPORTED, and acquisition always returns the shared empty reference,
 * regardless of format. Prepare and release do nothing.
 */
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.Format;

public abstract class DrmSessionManagerDefaults {
    static {
        // Reads DrmSessionManager.DRM_UNSUPPORTED when this class is initialized.
        DrmSessionManager manager = DrmSessionManager.DRM_UNSUPPORTED;
    }

    public static DrmSessionManager getUnsupportedSessionManager() {
        return DrmSessionManager.DRM_UNSUPPORTED;
    }

    /**
     * All three arguments are ignored; every caller gets the same EMPTY instance.
     */
    public static DrmSessionManager.DrmSessionReference acquireEmptySessionReference(DrmSessionManager sessionManager, DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
        return DrmSessionManager.DrmSessionReference.EMPTY;
    }

    public static void prepareSessionManager(final DrmSessionManager sessionManager) {
        // Do nothing.
    }

    public static void releaseSessionManager(final DrmSessionManager sessionManager) {
        // Do nothing.
    }
}
