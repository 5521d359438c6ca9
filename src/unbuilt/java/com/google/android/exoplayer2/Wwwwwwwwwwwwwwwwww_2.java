/*
 * Adapter that lets one ExoPlayerImpl take part in three callback interfaces: a per-listener
 * ListenerSet event, a ListenerSet iteration-finished event, and the internal player's
 * PlaybackInfoUpdateListener. Each callback passes the stored player to an ExoPlayerImpl static
 * helper. Only the per-listener event reads the type code, so the other two callbacks behave the
 * same whatever code was given.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

public final class Wwwwwwwwwwwwwwwwww_2 implements ListenerSet.Event, ListenerSet.IterationFinishedEvent, ExoPlayerImplInternal.PlaybackInfoUpdateListener {
    // Selects which listener notification invoke(Object) dispatches to.
    public final int Wwwwwwwwwwww;
    /**
     * The player that every callback forwards as its first argument.
     */
    public final ExoPlayerImpl Wwwwwwwwwww;

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                ExoPlayerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            default:
                ExoPlayerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
        }
    }

    @Override // com.google.android.exoplayer2.ExoPlayerImplInternal.PlaybackInfoUpdateListener
    public void onPlaybackInfoUpdate(ExoPlayerImplInternal.PlaybackInfoUpdate playbackInfoUpdate) {
        ExoPlayerImpl.Wwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, playbackInfoUpdate);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
    public void invoke(Object obj, FlagSet flagSet) {
        ExoPlayerImpl.Wwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, (Player.Listener) obj, flagSet);
    }

    public Wwwwwwwwwwwwwwwwww_2(ExoPlayerImpl exoPlayerImpl, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = exoPlayerImpl;
    }
}
