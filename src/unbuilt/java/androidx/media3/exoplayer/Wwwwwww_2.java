/*
 * A ListenerSet.Event that, on each invoke, casts the listener to Player.Listener. It then calls
 * an ExoPlayerImpl static method with the captured int, both PositionInfos and that listener.
 */
package androidx.media3.exoplayer;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class Wwwwwww_2 implements ListenerSet.Event {
    public final int Wwwwwwwwwwww;
    public final Player.PositionInfo Wwwwwwwwwww;
    public final Player.PositionInfo Wwwwwwwwww;

    /**
     * The int comes last here but first in the call made by invoke, and the two PositionInfos keep
     * their order.
     */
    public Wwwwwww_2(Player.PositionInfo positionInfo, Player.PositionInfo otherPositionInfo, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = positionInfo;
        this.Wwwwwwwwww = otherPositionInfo;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.Wwwwwwwwwwww;
        Player.PositionInfo positionInfo = this.Wwwwwwwwww;
        // The set must hold only Player.Listener instances, or this cast throws ClassCastException
        // during dispatch.
        Player.Listener listener = (Player.Listener) obj;
        ExoPlayerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(i, this.Wwwwwwwwwww, positionInfo, listener);
    }
}
