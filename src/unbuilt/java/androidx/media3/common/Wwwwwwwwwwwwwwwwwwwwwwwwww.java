/*
 * Stores a SimpleBasePlayer.State and a kind code, and get passes the state to the
 * SimpleBasePlayer static method the kind selects. Because the state field is already typed, no
 * cast can fail in get.
 */
package androidx.media3.common;

import com.google.common.base.Supplier;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwww implements Supplier {

    public final SimpleBasePlayer.State Wwwwwwwwwwww;
    public final int Wwwwwwwwwwwww;

    /**
     * The state is not checked for null here; with a null state, get passes null on to whichever
     * method the kind selects.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwww(SimpleBasePlayer.State state, int kind) {
        this.Wwwwwwwwwwwww = kind;
        this.Wwwwwwwwwwww = state;
    }

    @Override
    public final Object get() {
        SimpleBasePlayer.State source = Wwwwwwwwwwww;
        // The kind chosen at construction selects the call made here.
        switch (Wwwwwwwwwwwww) {
            case 0:
                return SimpleBasePlayer.Wwwwwwwwwwwwwwww(source);
            case 1:
                return SimpleBasePlayer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(source);
            case 2:
                return SimpleBasePlayer.Illlllllllllllllllllllll(source);
            case 3:
                return SimpleBasePlayer.Illllllllllllllllllllllll(source);
            case 4:
                return SimpleBasePlayer.Kkkkkkkkkkkk(source);
            case 5:
                return SimpleBasePlayer.Illllllllllllllllllll(source);
            case 6:
                return SimpleBasePlayer.Wwwwwwwwwwwwwwwwwwwwwww(source);
            case 7:
                return SimpleBasePlayer.Wwwwww(source);
            case 8:
                return SimpleBasePlayer.Wwwwwwwwwwwwww(source);
            // Kind 9 or above, or any negative kind, lands here rather than failing, so an unknown
            // code silently selects this method.
            default:
                return SimpleBasePlayer.Wwwwwwwwwwwwwwwwwwwwwwwwww(source);
        }
    }
}
