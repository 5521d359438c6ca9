/*
 * Playback hooks with empty bodies, plus two queries: a buffer check that returns false and a
 * timeout picked from listener state.
 */
package com.google.android.gms.internal.ads;

public abstract class PlaybackSpeedHelper {
    public static void onPlaybackStarted(zzna listener) {
        // NoOp
    }

    public static void onPlaybackStopped(zzna listener) {
        // NoOp
    }

    public static void onSpeedChanged(zzna listener, float currentPlaybackSpeed, float targetLiveOffsetMs) {
        // NoOp
    }

    /**
     * @noinspection unused
     */
    public static boolean isBufferEmpty(zzna listener, long bufferedPositionUs) {
        return false;
    }

    /**
     * @noinspection unused
     */
    public static long getAdjustedTimeoutUs(zzna listener, long timeoutUs, long elapsedRealtimeUs) {
        // Gives 1000000 only when zze() is 1 and zzaa() or zzab() holds; zze() of 1 with both
        // false, or any other zze(), gives 10000.
        if (listener.zze() == 1) {
            if (listener.zzaa()) {
                return 1000000L;
            } else if (listener.zzab()) {
                return 1000000L;
            } else {
                return 10000L;
            }
        }
        return 10000L;
    }
}
