/*
 * ListenerSet event that passes one boolean and the listener to one of three static helpers, two
 * on ExoPlayerImpl and one on its ComponentListener, chosen by a type code.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ListenerSet;

public final class Wwwwwwwwwwwwwwwwwwwwwwww implements ListenerSet.Event {
    // Selects which listener notification invoke() dispatches to.
    public final int Wwwwwwwwwwww;
    /**
     * The flag forwarded unchanged to every listener the event reaches.
     */
    public final boolean Wwwwwwwwwww;

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                ExoPlayerImpl.Wwwwwww(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            case 1:
                ExoPlayerImpl.Wwwwwwwwwwwww(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            // Every code other than 0 and 1 goes to the ComponentListener helper.
            default:
                ExoPlayerImpl.ComponentListener.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
        }
    }

    /**
     * The flag comes first and the type code second.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwww(boolean z, int type) {
        this.Wwwwwwwwwwww = type;
        this.Wwwwwwwwwww = z;
    }
}
