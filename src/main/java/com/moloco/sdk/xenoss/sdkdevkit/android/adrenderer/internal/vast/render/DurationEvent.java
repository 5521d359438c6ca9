/*
 * Playback event that carries a duration in milliseconds, fixed at construction.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

public final class DurationEvent extends PlaybackEvent {

    public final long durationMillis;

    public DurationEvent(long durationMillis) {
        this.durationMillis = durationMillis;
    }

}
