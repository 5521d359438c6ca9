/*
 * BiConsumer that adds an element to a Multiset accumulator by calling one of three static helpers
 * with a Function, a ToIntFunction, the multiset and the element. Selectors 0 and 1 use
 * CollectCollectors and any other uses ImmutableSortedMultiset; in all three cases the first
 * argument must be a Multiset.
 */
package com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.ToIntFunction;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements BiConsumer {
    // selects which accumulation accept() performs
    public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    /**
     * The Function and ToIntFunction are fixed at construction and given to the helper in that
     * order, before the multiset and element.
     */
    public final Function Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final ToIntFunction Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Function function, ToIntFunction toIntFunction, int i) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = i;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = function;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = toIntFunction;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        switch (this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            case 0:
                ToIntFunction toIntFunction = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                // The cast throws ClassCastException if the accumulator is not a Multiset; obj2 is
                // forwarded without a cast.
                Multiset multiset = (Multiset) obj;
                CollectCollectors.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, toIntFunction, multiset, obj2);
                return;
            case 1:
                ToIntFunction toIntFunction2 = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                Multiset multiset2 = (Multiset) obj;
                CollectCollectors.Wwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, toIntFunction2, multiset2, obj2);
                return;
            // For example selector 2 reaches this branch, as does any negative value.
            default:
                ToIntFunction toIntFunction3 = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                Multiset multiset3 = (Multiset) obj;
                ImmutableSortedMultiset.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, toIntFunction3, multiset3, obj2);
                return;
        }
    }
}
