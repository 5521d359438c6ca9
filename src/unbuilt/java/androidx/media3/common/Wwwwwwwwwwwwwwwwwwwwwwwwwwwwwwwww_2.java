/*
 * Wraps a SimpleBasePlayer.State as a Guava Supplier whose get() calls one static SimpleBasePlayer
 * method, chosen by the selector, with the captured state. Nothing is cached, so each get() call
 * runs the chosen method again; the supplier can therefore be handed around and evaluated lazily.
 */
package androidx.media3.common;

import com.google.common.base.Supplier;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Supplier {
    // Selects which state value is supplied.
    public final int Wwwwwwwwwwww;
    public final SimpleBasePlayer.State Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(SimpleBasePlayer.State state, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = state;
    }

    /**
     * Returns raw Object because Supplier is used without a type argument; callers cast to
     * whatever the selected method yields.
     */
    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return SimpleBasePlayer.Wwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
            case 1:
                return SimpleBasePlayer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
            case 2:
                return SimpleBasePlayer.Illlllllllllllllllllllll(this.Wwwwwwwwwww);
            case 3:
                return SimpleBasePlayer.Illllllllllllllllllllllll(this.Wwwwwwwwwww);
            case 4:
                return SimpleBasePlayer.Kkkkkkkkkkkk(this.Wwwwwwwwwww);
            case 5:
                return SimpleBasePlayer.Illllllllllllllllllll(this.Wwwwwwwwwww);
            case 6:
                return SimpleBasePlayer.Wwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
            case 7:
                return SimpleBasePlayer.Wwwwww(this.Wwwwwwwwwww);
            case 8:
                return SimpleBasePlayer.Wwwwwwwwwwwwww(this.Wwwwwwwwwww);
            // Selector 9, or any value outside 0–8, ends here.
            default:
                return SimpleBasePlayer.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
        }
    }
}
