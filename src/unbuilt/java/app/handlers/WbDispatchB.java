/*
 * Receives an sd through of1.invoke and passes it, together with the stored qd receiver and cb0
 * handler, to one of four wb0 functions chosen by mode. It follows the same pattern as
 * WbDispatchA, with a cb0 in place of the int argument.
 */
package app.handlers;

import yads.cb0;
import yads.of1;
import yads.qd;
import yads.sd;
import yads.wb0;

public final class WbDispatchB implements of1 {
    public final int mode;
    public final qd receiver;
    public final cb0 callback;

    public WbDispatchB(qd receiver, cb0 callback, int mode) {
        this.mode = mode;
        this.receiver = receiver;
        this.callback = callback;
    }

    @Override
    public final void invoke(Object obj) {
        // Modes 0, 1 and 2 map to wb0.c, wb0.b and wb0.a in that order, and any other value maps
        // to wb0.d. An argument that is not an sd fails the cast with ClassCastException before
        // any wb0 call is made.
        switch (mode) {
            case 0: {
                cb0 handlers = callback;
                sd dispatch = (sd) obj;
                wb0.c(receiver, handlers, dispatch);
                return;
            }
            case 1: {
                cb0 handlers = callback;
                sd dispatch = (sd) obj;
                wb0.b(receiver, handlers, dispatch);
                return;
            }
            case 2: {
                cb0 handlers = callback;
                sd dispatch = (sd) obj;
                wb0.a(receiver, handlers, dispatch);
                return;
            }
            default: {
                cb0 handlers = callback;
                sd dispatch = (sd) obj;
                wb0.d(receiver, handlers, dispatch);
                return;
            }
        }
    }
}
