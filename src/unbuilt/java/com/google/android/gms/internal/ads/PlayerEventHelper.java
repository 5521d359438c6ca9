/*
 * Answers fixed values: isEnabled is always true and getPlaybackInfo always null, while the config
 * hook does nothing.
 */
package com.google.android.gms.internal.ads;

public abstract class PlayerEventHelper {
    public static boolean isEnabled(zzxm listener) {
        return true;
    }

    /**
     * @noinspection unused
     */
    public static zzbf getPlaybackInfo(zzxm player) {
        return null;
    }

    public static void onConfigChanged(zzxm listener, zzak config) {
        // NoOp
    }
}
