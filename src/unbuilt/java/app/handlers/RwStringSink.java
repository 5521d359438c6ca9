/*
 * Adapts two callback interfaces onto one rw1, handing either the incoming object cast to String
 * or an hm3 value to the matching sw1.a overload.
 */
package app.handlers;

import yads.hm3;
import yads.rw1;
import yads.sw1;
import yads.vp2;
import yads.wp2;

public final class RwStringSink implements wp2, vp2 {
    public final rw1 sink;

    public RwStringSink(rw1 sink) {
        this.sink = sink;
    }

    @Override
    public void a(Object obj) {
        // An object that is not a String fails this cast with ClassCastException.
        sw1.a(this.sink, (String) obj);
    }

    @Override
    public void a(hm3 value) {
        sw1.a(this.sink, value);
    }
}
