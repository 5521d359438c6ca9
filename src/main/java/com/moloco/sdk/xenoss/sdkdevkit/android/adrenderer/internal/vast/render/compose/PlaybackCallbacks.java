/*
 * Bundles three no-argument callbacks for playing, pausing and skipping into one immutable holder.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import kotlin.jvm.functions.Function0;

public final class PlaybackCallbacks {
    public final Function0 onPause;
    public final Function0 onPlay;
    public final Function0 onSkip;

    /**
     * Arguments come in play, pause, skip order, unlike the field order, so callers must pass them
     * that way.
     */
    public PlaybackCallbacks(Function0 function0, Function0 function02, Function0 function03) {
        this.onPlay = function0;
        this.onPause = function02;
        this.onSkip = function03;
    }
}
