/*
 * Adapts the two-argument qm1 callback to my.a by putting the payload captured at construction in
 * front of the two incoming arguments, so one my can serve several payloads.
 */
package app.handlers;

import yads.ao;
import yads.g73;
import yads.my;
import yads.qm1;

public final class BoundCallback implements qm1 {
    public final my owner;
    public final Object payload;

    public BoundCallback(my owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override // yads.qm1
    public final void a(ao first, g73 second) {
        this.owner.a(this.payload, first, second);
    }
}
