/*
 * Captures a po, an Hi, an oi and a gi so that a single static call on ni can run later; kind 0
 * selects ni.a and every other kind ni.b.
 */
package app.callbacks;

import com.inmobi.media.Hi;
import com.inmobi.media.gi;
import com.inmobi.media.ni;
import com.inmobi.media.oi;
import com.inmobi.media.po;

public final class DispatchRunnable implements Runnable {
    public final int kind;

    public final po request;
    public final Hi holder;
    public final oi state;
    public final gi config;
    /**
     * The four references are stored as given and passed in this same order to both ni methods,
     * and they are read only when run executes.
     */
    public DispatchRunnable(po request, Hi holder, oi state, gi config, int kind) {
        this.kind = kind;

        this.request = request;
        this.holder = holder;
        this.state = state;
        this.config = config;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ni.a(request, holder, state, config);
                return;
            // Any kind other than 0 uses ni.b with the identical argument list.
            default:
                ni.b(request, holder, state, config);
                return;
        }
    }
}
