/*
 * Lets a coroutine wait until an ExoPlayer is ready. Registered on the player, this listener waits
 * for the ready state, then unregisters itself and resumes the continuation with Unit.
 * ListenerRemover holds the same player and listener, so other code can detach it too.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import kotlin.Result;
import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class ContinuationPlayerListener implements Player.Listener {
    public final ExoPlayer player;
    public final CancellableContinuationImpl continuation;

    public ContinuationPlayerListener(ExoPlayer player, CancellableContinuationImpl continuation) {
        this.player = player;
        this.continuation = continuation;
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onPlaybackStateChanged(int i) {
        // 3 is the ready state: stop listening and resume the waiting coroutine
        if (i == 3) {
            // Detaching before resuming means later state changes, such as a return to ready after
            // buffering, cannot call resumeWith on the already resumed continuation.
            this.player.removeListener(this);
            this.continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
