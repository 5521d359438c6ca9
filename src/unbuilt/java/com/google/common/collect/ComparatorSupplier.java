/*
 * Supplier that, on each get call, passes the stored int and comparator to a static Comparators
 * method and returns its result, reusing the same arguments every time.
 */
package com.google.common.collect;

import java.util.Comparator;
import java.util.function.Supplier;

public final class ComparatorSupplier implements Supplier {
    public final int limit;
    public final Comparator comparator;

    public ComparatorSupplier(int k, Comparator comparator) {
        super();
        this.limit = k;
        this.comparator = comparator;
    }

    @Override
    public final Object get() {
        return Comparators.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.limit, this.comparator);
    }
}
