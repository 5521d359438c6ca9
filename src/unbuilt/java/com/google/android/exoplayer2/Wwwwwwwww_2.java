/*
 * Wraps a SimpleBasePlayer.State and a type code as a ListenerSet event. When ListenerSet invokes
 * it for each listener, the code picks one of four SimpleBasePlayer static helpers, which receives
 * the stored state and that listener. The state is fixed at construction, so every listener
 * reached by one event gets the same State object.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ListenerSet;

public final class Wwwwwwwww_2 implements ListenerSet.Event {
    // Selects which listener notification invoke() dispatches to.
    public final int Wwwwwwwwwwww;
    /**
     * Passed unchanged as the first argument to whichever helper the type code selects.
     */
    public final SimpleBasePlayer.State Wwwwwwwwwww;

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                SimpleBasePlayer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            case 1:
                SimpleBasePlayer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            case 2:
                SimpleBasePlayer.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            // Every type other than 0, 1 or 2, including negatives, lands here, so an unexpected
            // code still sends a notification instead of failing.
            default:
                SimpleBasePlayer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
        }
    }

    /**
     * Takes the state first and the type code second, the reverse of the order the fields are
     * declared in.
     */
    public Wwwwwwwww_2(SimpleBasePlayer.State state, int type) {
        this.Wwwwwwwwwwww = type;
        this.Wwwwwwwwwww = state;
    }
}
