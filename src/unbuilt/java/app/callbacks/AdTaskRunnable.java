/*
 * Wraps an na instance in a Runnable that, when run, passes it to one of three static na methods
 * chosen by kind.
 */
package app.callbacks;

import com.inmobi.media.na;

public final class AdTaskRunnable implements Runnable {
    public final int kind;

    public final na owner;

    public AdTaskRunnable(na owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                na.a(owner);
                return;
            case 1:
                na.b(owner);
                return;
            // Kinds other than 0 and 1, negatives included, all land on na.c.
            default:
                na.c(owner);
                return;
        }
    }
}
