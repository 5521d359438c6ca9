/*
 * Turns one SimpleBasePlayer.State plus a selector into a ListenerSet.Event, so a listener set can
 * deliver a notification to each registered listener later. invoke() casts its argument to
 * Player.Listener and hands it, with the captured state, to a static SimpleBasePlayer method
 * picked by the selector. Selectors 0–25 each map to their own method, and every other value goes
 * to the default branch. The State reference is fixed at construction, so every listener receives
 * the same State object no matter when the event is dispatched.
 */
package androidx.media3.common;

import androidx.media3.common.util.ListenerSet;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements ListenerSet.Event {
    // Selects which listener callback is invoked.
    public final int Wwwwwwwwwwww;
    /**
     * Passed unchanged as the first argument of whichever callback runs; set once in the
     * constructor.
     */
    public final SimpleBasePlayer.State Wwwwwwwwwww;

    /**
     * Arguments come in the order (state, selector); callers must keep that order.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(SimpleBasePlayer.State state, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = state;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // The listener is cast to Player.Listener inside every branch, so anything else throws
        // ClassCastException whatever the selector, and the callback is never reached.
        switch (this.Wwwwwwwwwwww) {
            case 0:
                SimpleBasePlayer.Kkkkkkkkkkkkkkkkkkkkkkk(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            case 1:
                SimpleBasePlayer.Wwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            case 2:
                SimpleBasePlayer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            case 3:
                SimpleBasePlayer.Kkkkkkkkk(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            case 4:
                SimpleBasePlayer.Illllllllllllllllllllllllllll(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            case 5:
                SimpleBasePlayer.Kkkkkkkkkkkkkkk(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            case 6:
                SimpleBasePlayer.Wwwwwww(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            case 7:
                SimpleBasePlayer.Kkkkkkkk(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            case 8:
                SimpleBasePlayer.Wwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            case 9:
                SimpleBasePlayer.Kkkkkkk(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            case 10:
                SimpleBasePlayer.Kkkkkkkkkkk(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            case 11:
                SimpleBasePlayer.Illlllllllllllllllllllllllll(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            case 12:
                SimpleBasePlayer.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            case 13:
                SimpleBasePlayer.Kk(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            case 14:
                SimpleBasePlayer.Www(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            case 15:
                SimpleBasePlayer.Kkkkkkkkkkkkkkkkkkkkkkkkk(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            case 16:
                SimpleBasePlayer.Illllllllllllllllllllllllll(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            case 17:
                SimpleBasePlayer.Kkkkkkkkkk(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            case 18:
                SimpleBasePlayer.Kkkkkkkkkkkkkkkkkkkkkkkkkk(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            case 19:
                SimpleBasePlayer.Kkk(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            case 20:
                SimpleBasePlayer.Illlllllllllllllllllllllll(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            case 21:
                SimpleBasePlayer.Kkkkkkkkkkkkkk(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            case 22:
                SimpleBasePlayer.Wwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            case 23:
                SimpleBasePlayer.Wwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            case 24:
                SimpleBasePlayer.Wwwwwwwwwwww(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            case 25:
                SimpleBasePlayer.Kkkkkkkkkkkkkkkkk(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            // Selectors 26 and up, and all negative values, land here, so an out-of-range selector
            // still notifies listeners through this method instead of failing.
            default:
                SimpleBasePlayer.Kkkkkkkkkkkkkkkkkkkk(this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
        }
    }
}
