/*
 * ListenerSet event carrying an object, an int and a type code. Invoke passes the object, the int
 * and the listener to one of three ExoPlayerImpl static helpers. Codes 0 and 1 need the object to
 * be a PlaybackInfo and every other code needs a MediaItem, so a mismatch fails with
 * ClassCastException at dispatch, not at construction.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ListenerSet;

public final class Wwwwwwwwwwwwww_2 implements ListenerSet.Event {
    // Selects which listener notification invoke() dispatches to.
    public final int Wwwwwwwwwwww;
    /**
     * Forwarded unchanged as the second argument to whichever helper runs.
     */
    public final int Wwwwwwwwww;
    public final Object Wwwwwwwwwww;

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                ExoPlayerImpl.Wwwwwwwwwwwwwwwwwwwwww((PlaybackInfo) this.Wwwwwwwwwww, this.Wwwwwwwwww, (Player.Listener) obj);
                return;
            case 1:
                ExoPlayerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwww((PlaybackInfo) this.Wwwwwwwwwww, this.Wwwwwwwwww, (Player.Listener) obj);
                return;
            default:
                ExoPlayerImpl.Wwwwwwwwwwwwwww((MediaItem) this.Wwwwwwwwwww, this.Wwwwwwwwww, (Player.Listener) obj);
                return;
        }
    }

    /**
     * Parameters arrive as object, int, type code; the type code comes last even though it is
     * assigned first.
     */
    public Wwwwwwwwwwwwww_2(Object obj, int i, int type) {
        this.Wwwwwwwwwwww = type;
        this.Wwwwwwwwwww = obj;
        this.Wwwwwwwwww = i;
    }
}
