/*
 * Maps "none", "portrait" and "landscape" to Orientation constants, and returns null for null or
 * any other string.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

public final class OrientationParser {

    public static Orientation parse(String str) {
        if (str == null) return null;
        // The hash only narrows the case; equals confirms the match, so a different string with a
        // colliding hash still returns null.
        switch (str.hashCode()) {
            case 3387192:
                if (str.equals("none")) return Orientation.None;
                return null;
            case 729267099:
                if (str.equals("portrait")) return Orientation.Portrait;
                return null;
            case 1430647483:
                if (str.equals("landscape")) return Orientation.Landscape;
                return null;
            default:
                return null;
        }
    }
}
