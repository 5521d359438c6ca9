/*
 * ToIntFunction that returns an int from one of two static helpers, on ImmutableMultiset for
 * selector 0 and ImmutableSortedMultiset otherwise, passing the argument uncast.
 */
package com.google.common.collect;

import java.util.function.ToIntFunction;

public final class Wwwwwwwwwwwwwwwwwwww_2 implements ToIntFunction {
    // selects which count applyAsInt() returns
    public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwww_2(int i) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = i;
    }

    @Override // java.util.function.ToIntFunction
    public final int applyAsInt(Object obj) {
        switch (this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            case 0:
                return ImmutableMultiset.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(obj);
            // For example selectors 1 and 7 both route here.
            default:
                return ImmutableSortedMultiset.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(obj);
        }
    }
}
