/*
 * Guava Function that performs one of six single-argument conversions chosen by a constructor int:
 * static helpers for collections, table cells and maps, an iterator from an Iterable, or the upper
 * or lower bound of a Range.
 */
package com.google.common.collect;

import com.google.common.base.Function;

import java.util.Collection;
import java.util.Map;

public final class Wwwwwwwwwwwwwwww_2 implements Function {
    // selects which conversion apply() performs
    public final int Wwwwwwwwwwww;

    public Wwwwwwwwwwwwwwww_2(int i) {
        this.Wwwwwwwwwwww = i;
    }

    @Override // com.google.common.base.Function, java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return Multimaps.UnmodifiableMultimap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Collection) obj);
            case 1:
                return Tables.TransposeTable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Table.Cell) obj);
            case 2:
                // Cases 2 to 4 call the argument's own methods directly; for example a Range
                // passed with selector 3 yields its upperBound().
                return ((Iterable) obj).iterator();
            case 3:
                return ((Range) obj).upperBound();
            case 4:
                return ((Range) obj).lowerBound();
            // Selectors 5 and above, and negative ones, treat the argument as a Map.
            default:
                return TreeBasedTable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Map) obj);
        }
    }
}
