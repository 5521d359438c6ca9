/*
 * ListenerSet event that forwards one stored int and the listener to one of two ExoPlayerImpl
 * static helpers, with the type code choosing which.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ListenerSet;

public final class Wwwwwwwwwwwwwwwww_2 implements ListenerSet.Event {
    // Selects which listener notification invoke() dispatches to.
    public final int Wwwwwwwwwwww;
    /**
     * Passed as the first argument to the selected helper.
     */
    public final int Wwwwwwwwwww;

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                ExoPlayerImpl.Wwwwwwww(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            // Every code other than 0 goes to this second helper.
            default:
                ExoPlayerImpl.Wwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
        }
    }

    /**
     * The first parameter is the forwarded value and the second is the type code.
     */
    public Wwwwwwwwwwwwwwwww_2(int i, int type) {
        this.Wwwwwwwwwwww = type;
        this.Wwwwwwwwwww = i;
    }
}
