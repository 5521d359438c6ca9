/*
 * Packages an mh instance and a Kotlin Function1 callback into a Runnable; run forwards both to
 * one of three static methods chosen by kind, one on ih and two on mh.
 */
package app.callbacks;

import com.inmobi.media.ih;
import com.inmobi.media.mh;

import kotlin.jvm.functions.Function1;

public final class BillingCallbackRunnable implements Runnable {
    public final int kind;

    public final mh owner;
    public final Function1 callback;

    public BillingCallbackRunnable(int kind, mh owner, Function1 callback) {
        this.kind = kind;

        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ih.a(callback, owner);
                return;
            case 1:
                mh.b(callback, owner);
                return;
            // Every kind other than 0 and 1 reaches mh.a; in all three branches the callback is
            // passed before the owner, the reverse of the constructor order.
            default:
                mh.a(callback, owner);
        }
    }
}
