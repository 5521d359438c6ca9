/*
 * Holds an l1_2 and a gi and, when run, passes both to l1_2.b for kind 0 or l1_2.a for any other
 * kind.
 */
package app.callbacks;

import com.inmobi.media.gi;
import com.inmobi.media.l1_2;

public final class PairRunnable implements Runnable {
    public final int kind;

    public final l1_2 owner;
    public final gi config;

    public PairRunnable(l1_2 owner, gi config, int kind) {
        this.kind = kind;

        this.owner = owner;
        this.config = config;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                l1_2.b(owner, config);
                return;
            // The default branch has no return, but the switch is the last statement, so run ends
            // right after l1_2.a.
            default:
                l1_2.a(owner, config);
        }
    }
}
