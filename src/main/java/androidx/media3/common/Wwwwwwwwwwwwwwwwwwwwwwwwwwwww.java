/*
 * Every method ignores its OverlaySettings argument and never reads it, so null or any configured
 * instance yields the same result: three methods return OverlaySettings default constants and
 * three return a fixed float.
 */
package androidx.media3.common;

import android.util.Pair;

/**
 * Returns fixed values regardless of the given {@link OverlaySettings}.
 */
public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwww {

    /**
     * Returns the object held by the OverlaySettings.DEFAULT_SCALE field rather than building a
     * new Pair.
     */
    public static Pair Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(OverlaySettings overlaySettings) {
        return OverlaySettings.DEFAULT_SCALE;
    }

    public static float Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(OverlaySettings overlaySettings) {
        return 0.0F;
    }

    public static Pair Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(OverlaySettings overlaySettings) {
        return OverlaySettings.DEFAULT_OVERLAY_FRAME_ANCHOR;
    }

    public static float Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(OverlaySettings overlaySettings) {
        return 1.0F;
    }

    public static Pair Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(OverlaySettings overlaySettings) {
        return OverlaySettings.DEFAULT_BACKGROUND_FRAME_ANCHOR;
    }

    public static float Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(OverlaySettings overlaySettings) {
        return 1.0F;
    }
}
