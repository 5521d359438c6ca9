/*
 * Key restoration hook for a DRM session; the body ignores all three arguments and does nothing.
 */
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.analytics.PlayerId;

public abstract class DrmKeyUtil {
    public static void restoreKeys(ExoMediaDrm mediaDrm, byte[] keySetId, PlayerId playerId) {
        // Do nothing.
    }
}
