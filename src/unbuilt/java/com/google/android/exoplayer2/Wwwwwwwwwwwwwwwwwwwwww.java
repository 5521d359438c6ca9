/*
 * ListenerSet event that hands one PlaybackInfo and the listener to one of nine ExoPlayerImpl
 * static helpers, selected by a type code. The PlaybackInfo is fixed at construction, so every
 * listener reached by one instance is notified from the same object.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ListenerSet;

public final class Wwwwwwwwwwwwwwwwwwwwww implements ListenerSet.Event {
    // Selects which listener notification invoke() dispatches to.
    public final int Wwwwwwwwwwww;
    /**
     * Shared by every listener this event reaches; invoke reads it and never replaces it.
     */
    public final PlaybackInfo Wwwwwwwwwww;

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                ExoPlayerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            case 1:
                ExoPlayerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            case 2:
                ExoPlayerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            case 3:
                ExoPlayerImpl.Wwwwwwwwwww(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            case 4:
                ExoPlayerImpl.Wwwwwwwww(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            case 5:
                ExoPlayerImpl.Wwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            case 6:
                ExoPlayerImpl.Wwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            case 7:
                ExoPlayerImpl.Wwwwwwwwwwww(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            // Codes 8 and above, and every negative code, reach this helper.
            default:
                ExoPlayerImpl.Wwwwwwwwwwwwww(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
        }
    }

    /**
     * The PlaybackInfo comes first and the type code second.
     */
    public Wwwwwwwwwwwwwwwwwwwwww(PlaybackInfo playbackInfo, int type) {
        this.Wwwwwwwwwwww = type;
        this.Wwwwwwwwwww = playbackInfo;
    }
}
