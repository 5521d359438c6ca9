/*
 * Builds a table once, at class load, that maps Orientation ordinals to switch case numbers 1 to
 * 3; any ordinal without an entry stays 0.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

public abstract class OrientationMapping {

    // Case numbers of a switch over Orientation, indexed by ordinal
    public static final int[] ORIENTATION_SWITCH_MAP;

    static {
        int[] map = new int[Orientation.values().length];
        // Each entry has its own try, so a constant missing at run time leaves only its slot at 0.
        try {
            map[Orientation.Portrait.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Orientation.Landscape.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Orientation.None.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        ORIENTATION_SWITCH_MAP = map;
    }
}
