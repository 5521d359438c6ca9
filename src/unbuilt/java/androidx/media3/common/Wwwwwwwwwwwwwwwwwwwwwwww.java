/*
 * Delays one of five static calls, each given the stored target cast to a state and the stored
 * boolean flag, until get is invoked, with the stored kind code selecting which call runs.
 */
package androidx.media3.common;

import com.google.common.base.Supplier;

public final class Wwwwwwwwwwwwwwwwwwwwwwww implements Supplier {

    public final int Wwwwwwwwwwwww;
    public final Object Wwwwwwwwwwww;
    public final boolean Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwww(int kind, Object target, boolean flag) {
        this.Wwwwwwwwwwwww = kind;
        this.Wwwwwwwwwwww = target;
        this.Wwwwwwwwwww = flag;
    }

    @Override
    public final Object get() {
        Object stateNode = Wwwwwwwwwwww;
        // The kind chosen at construction selects the call made here.
        switch (Wwwwwwwwwwwww) {
            case 0:
                return SimpleBasePlayer.Kkkk((SimpleBasePlayer.State) stateNode, Wwwwwwwwwww);
            case 1:
                return SimpleBasePlayer.Kkkkk((SimpleBasePlayer.State) stateNode, Wwwwwwwwwww);
            case 2:
                return SimpleBasePlayer.Illlllllllllllllllllll((SimpleBasePlayer.State) stateNode, Wwwwwwwwwww);
            case 3:
                return SimpleBasePlayer.Illllllllllllllllllllll((SimpleBasePlayer.State) stateNode, Wwwwwwwwwww);
            // Any kind other than 0 to 3 casts the target to the com.google.android.exoplayer2
            // SimpleBasePlayer.State instead, so a target built for kinds 0 to 3 fails here with
            // ClassCastException, and the reverse also holds.
            default:
                return com.google.android.exoplayer2.SimpleBasePlayer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((com.google.android.exoplayer2.SimpleBasePlayer.State) stateNode, Wwwwwwwwwww);
        }
    }
}
