/*
 * Guava Function whose behaviour is chosen by an int fixed at construction. Each apply casts its
 * input to the type the chosen case expects, so a wrong input type throws ClassCastException. It
 * returns a static helper's result for kinds 0, 1 and the default, an iterator for kind 2, or a
 * range bound for kinds 3 to 5.
 */
package com.google.common.collect;

import com.google.common.base.Function;

import java.util.Collection;
import java.util.Map;

public final class FunctionDispatcher implements Function {
    public final int kind;

    public FunctionDispatcher(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch(this.kind) {
            case 0: {
                return Multimaps.UnmodifiableMultimap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(((Collection)input));
            }
            case 1: {
                return Tables.TransposeTable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(((Table.Cell)input));
            }
            case 2: {
                return ((Iterable)input).iterator();
            }
            case 3: {
                return ((Range)input).upperBound();
            }
            case 4: {
                return ((Range)input).lowerBound();
            }
            case 5: {
                return ((Range)input).lowerBound();
            }
            // Any kind other than 0 to 5, such as 6 or -1, casts the input to Map.
            default: {
                return TreeBasedTable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(((Map)input));
            }
        }
    }
}
