/*
 * Defers one of three static Ik actions on a stored Ik, chosen by mode when run executes.
 */
package app.callbacks;

import com.inmobi.media.Ik;

public final class IkActionRunnable implements Runnable {
    public final Ik source;
    public final int mode;

    public IkActionRunnable(Ik source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public void run() {
        // Mode 0 selects Ik.b and mode 1 selects Ik.c; every other value, including negative ones,
        // runs Ik.a.
        switch (mode) {
            case 0:
                Ik.b(source);
                break;
            case 1:
                Ik.c(source);
                break;
            default:
                Ik.a(source);
                break;
        }
    }
}
