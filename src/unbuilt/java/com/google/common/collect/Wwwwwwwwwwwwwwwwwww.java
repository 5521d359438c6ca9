/*
 * Comparator that orders two values by handing them, with a wrapped comparator, to a static
 * helper: PeekingIterator pairs go to Iterators.MergingIterator and Map.Entry pairs to
 * ImmutableSortedMap, per a constructor int.
 */
package com.google.common.collect;

import java.util.Comparator;
import java.util.Map;

public final class Wwwwwwwwwwwwwwwwwww implements Comparator {
    // selects which comparison compare() performs
    public final int Wwwwwwwwwwww;
    /**
     * Passed first to the helper on every compare() call; the helper's int is returned unchanged.
     */
    public final Comparator Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwww(Comparator comparator, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                PeekingIterator peekingIterator = (PeekingIterator) obj;
                PeekingIterator peekingIterator2 = (PeekingIterator) obj2;
                return Iterators.MergingIterator.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, peekingIterator, peekingIterator2);
            // Any selector but 0 requires both arguments to be Map.Entry values.
            default:
                Map.Entry entry = (Map.Entry) obj;
                Map.Entry entry2 = (Map.Entry) obj2;
                return ImmutableSortedMap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, entry, entry2);
        }
    }
}
