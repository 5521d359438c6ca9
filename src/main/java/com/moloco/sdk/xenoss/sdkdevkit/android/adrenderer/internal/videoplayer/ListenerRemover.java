/*
 * A one-argument callback that detaches a ContinuationPlayerListener from its ExoPlayer, ignores
 * its argument and returns Unit. It lets code outside the listener stop it from ever resuming its
 * continuation.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer;

import com.google.android.exoplayer2.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListenerRemover implements Function1 {
    public final ExoPlayer player;
    public final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.ContinuationPlayerListener listener;

    public ListenerRemover(ExoPlayer player, ContinuationPlayerListener listener) {
        this.player = player;
        this.listener = listener;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        this.player.removeListener(this.listener);
        return Unit.INSTANCE;
    }
}
