/*
 * Holds a single static callback that takes no arguments and does nothing.
 */
package com.google.android.exoplayer2.drm;

public abstract class DrmNoOpCallbacks {
    public static void handleNoOpEvent() {
        // Do nothing.
    }
}
