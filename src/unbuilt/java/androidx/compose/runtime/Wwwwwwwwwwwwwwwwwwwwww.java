/*
 * Adapts a stored one-argument function into a two-argument callable. Each invoke passes that
 * function, a target and a Unit to one of two Updater helpers, picked by a tag fixed at
 * construction.
 */
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Wwwwwwwwwwwwwwwwwwwwww implements Function2 {
    public final int Wwwwwwwwwwww;
    public final Function1 Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwww(Function1 function1, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Tag 0 selects the first Updater helper, and every other tag value falls through to the
        // second.
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return Updater.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, obj, (Unit) obj2);
            default:
                return Updater.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, obj, (Unit) obj2);
        }
    }
}
