/*
 * Defers one of four static methods on la, each taking only the stored owner, and selects it by
 * kind when run.
 */
package app.callbacks;

import com.inmobi.media.la;

public final class OwnerTaskRunnable implements Runnable {
    public final int kind;

    public final la owner;

    public OwnerTaskRunnable(la owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The mapping does not follow letter order: kind 0 calls la.c, kind 1 la.b, kind 2 la.a,
        // and every other kind la.e.
        switch (kind) {
            case 0:
                la.c(owner);
                return;
            case 1:
                la.b(owner);
                return;
            case 2:
                la.a(owner);
                return;
            default:
                la.e(owner);
                return;
        }
    }
}
