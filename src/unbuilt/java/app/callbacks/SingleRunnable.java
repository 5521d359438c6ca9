/*
 * Runs l1_2.c on the stored owner for kind 0 and l1_2.b for every other kind.
 */
package app.callbacks;

import com.inmobi.media.l1_2;

public final class SingleRunnable implements Runnable {
    public final int kind;

    public final l1_2 owner;

    public SingleRunnable(l1_2 owner, int kind) {
        this.kind = kind;

        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                l1_2.c(owner);
                return;
            // As the last statement of run, this branch needs no return.
            default:
                l1_2.b(owner);
        }
    }
}
