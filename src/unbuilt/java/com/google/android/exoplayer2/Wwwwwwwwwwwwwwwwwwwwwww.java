/*
 * ListenerSet event that forwards an int and two Player.PositionInfo values, together with the
 * listener, to a single ExoPlayerImpl static helper.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ListenerSet;

public final class Wwwwwwwwwwwwwwwwwwwwwww implements ListenerSet.Event {
    /**
     * Forwarded as the helper's first argument; it selects no branch here, because invoke has no
     * switch.
     */
    public final int Wwwwwwwwwwww;
    public final Player.PositionInfo Wwwwwwwwwww;
    public final Player.PositionInfo Wwwwwwwwww;

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        Player.PositionInfo positionInfo = this.Wwwwwwwwww;
        Player.Listener listener = (Player.Listener) obj;
        ExoPlayerImpl.Wwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwww, this.Wwwwwwwwwww, positionInfo, listener);
    }

    /**
     * The int is the last parameter but is passed to the helper first, and the two positions keep
     * their order.
     */
    public Wwwwwwwwwwwwwwwwwwwwwww(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = positionInfo;
        this.Wwwwwwwwww = positionInfo2;
    }
}
