/*
 * Adds a single mute toggle, setMuted, to the start, stop and error callbacks inherited from
 * PlaybackListener.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public interface MuteControl extends PlaybackListener {
    void setMuted(boolean muted);
}
