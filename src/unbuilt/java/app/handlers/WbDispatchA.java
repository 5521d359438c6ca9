/*
 * Receives an sd through of1.invoke and passes it, together with the stored qd receiver and int
 * argument, to one of three wb0 functions chosen by mode.
 */
package app.handlers;

import yads.of1;
import yads.qd;
import yads.sd;
import yads.wb0;

public final class WbDispatchA implements of1 {
    public final int mode;
    public final qd receiver;
    public final int arg;

    public WbDispatchA(qd receiver, int arg, int mode) {
        this.mode = mode;
        this.receiver = receiver;
        this.arg = arg;
    }

    @Override
    public final void invoke(Object obj) {
        // Mode 0 maps to wb0.c, mode 1 to wb0.a and any other value to wb0.b; the incoming object
        // must be an sd, or the cast throws ClassCastException.
        switch (mode) {
            case 0: {
                int i = this.arg;
                sd dispatch = (sd) obj;
                wb0.c(receiver, i, dispatch);
                return;
            }
            case 1: {
                int i = this.arg;
                sd dispatch = (sd) obj;
                wb0.a(receiver, i, dispatch);
                return;
            }
            default: {
                int i = this.arg;
                sd dispatch = (sd) obj;
                wb0.b(receiver, i, dispatch);
                return;
            }
        }
    }
}
