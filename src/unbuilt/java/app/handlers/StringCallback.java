/*
 * Forwards each string received through rw1.a to a static lw1 function, together with the owner
 * and the label fixed at construction.
 */
package app.handlers;

import yads.lw1;
import yads.rw1;

public final class StringCallback implements rw1 {
    public final int mode;
    public final lw1 owner;
    public final String label;

    public StringCallback(lw1 owner, String label, int i) {
        this.mode = i;
        this.owner = owner;
        this.label = label;
    }

    @Override // yads.rw1
    public final void a(String value) {
        // Mode 0 selects lw1.b; any other mode selects lw1.a.
        switch (this.mode) {
            case 0:
                lw1.b(this.owner, this.label, value);
                return;
            default:
                lw1.a(this.owner, this.label, value);
                return;
        }
    }
}
