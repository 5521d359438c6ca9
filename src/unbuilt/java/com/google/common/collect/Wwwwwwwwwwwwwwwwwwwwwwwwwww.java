/*
 * Supplier that creates a value from a stored Comparator using one of four static helpers, three
 * on CollectCollectors and one on ImmutableSortedMultiset, chosen by a constructor int. The same
 * comparator is passed on each get() call.
 */
package com.google.common.collect;

import java.util.Comparator;
import java.util.function.Supplier;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwww implements Supplier {
    // selects which value get() creates
    public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    /**
     * Typed as Comparator, so get() performs no cast on it whatever the selector.
     */
    public final Comparator Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwww(Comparator comparator, int i) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = i;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = comparator;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            case 0:
                return CollectCollectors.Wwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
            case 1:
                return CollectCollectors.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
            case 2:
                return CollectCollectors.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
            // Selectors outside 0 to 2 route to ImmutableSortedMultiset.
            default:
                return ImmutableSortedMultiset.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
        }
    }
}
