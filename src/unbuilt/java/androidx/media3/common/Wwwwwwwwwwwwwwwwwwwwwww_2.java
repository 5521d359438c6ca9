/*
 * Stores a state, an index and a kind code, and on get passes the state and index to one of three
 * SimpleBasePlayer static methods chosen by the kind; kinds 0 and 1 select fixed methods and any
 * other value falls to the default.
 */
package androidx.media3.common;

import com.google.common.base.Supplier;

public final class Wwwwwwwwwwwwwwwwwwwwwww_2 implements Supplier {

    public final int Wwwwwwwwwwwww;
    public final SimpleBasePlayer.State Wwwwwwwwwwww;
    public final int Wwwwwwwwwww;

    /**
     * Parameters arrive as state, index, kind, with kind last; the index is passed on without any
     * range check.
     */
    public Wwwwwwwwwwwwwwwwwwwwwww_2(SimpleBasePlayer.State state, int index, int kind) {
        this.Wwwwwwwwwwwww = kind;
        this.Wwwwwwwwwwww = state;
        this.Wwwwwwwwwww = index;
    }

    @Override
    public final Object get() {
        int kind = this.Wwwwwwwwwwwww;
        SimpleBasePlayer.State state = this.Wwwwwwwwwwww;
        int index = this.Wwwwwwwwwww;
        // The kind chosen at construction selects the call made here.
        switch (kind) {
            case 0:
                return SimpleBasePlayer.Kkkkkkkkkkkkkkkk(state, index);
            case 1:
                return SimpleBasePlayer.Kkkkkkkkkkkkkkkkkkkkkk(state, index);
            default:
                return SimpleBasePlayer.Wwwwwwww(state, index);
        }
    }
}
