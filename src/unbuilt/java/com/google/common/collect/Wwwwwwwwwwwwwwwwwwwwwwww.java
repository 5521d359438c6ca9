/*
 * Supplier that, each time get() is called, produces a value from the stored object according to a
 * constructor int: through a static CollectCollectors helper taking a BinaryOperator, or by
 * build() on a ListMultimapBuilder or SetMultimapBuilder.
 */
package com.google.common.collect;

import java.util.function.BinaryOperator;
import java.util.function.Supplier;

public final class Wwwwwwwwwwwwwwwwwwwwwwww implements Supplier {
    // selects which value get() creates
    public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    /**
     * Its required type depends on the selector: a BinaryOperator for 0, a ListMultimapBuilder for
     * 1, otherwise a SetMultimapBuilder.
     */
    public final Object Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwww(Object obj, int i) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = i;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = obj;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            case 0:
                return CollectCollectors.Wwwwwwww((BinaryOperator) this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
            case 1:
                return ((MultimapBuilder.ListMultimapBuilder) this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww).build();
            default:
                return ((MultimapBuilder.SetMultimapBuilder) this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww).build();
        }
    }
}
