/*
 * A no-argument function bound to one InvalidationTracker. Invoking it calls one of three static
 * InvalidationTracker methods on that tracker, chosen by the opcode given at construction, and
 * returns that method's result.
 */
package androidx.room;

import kotlin.jvm.functions.Function0;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Function0 {
    public final int Wwwwwwwwwwww;
    public final InvalidationTracker Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(InvalidationTracker tracker, int opcode) {
        this.Wwwwwwwwwwww = opcode;
        this.Wwwwwwwwwww = tracker;
    }

    @Override
    public final Object invoke() {
        // Opcodes 0 and 1 map to fixed targets, while 2 and any other value, including negatives,
        // reach the default branch.
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return InvalidationTracker.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
            case 1:
                return InvalidationTracker.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
            default:
                return InvalidationTracker.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
        }
    }
}
