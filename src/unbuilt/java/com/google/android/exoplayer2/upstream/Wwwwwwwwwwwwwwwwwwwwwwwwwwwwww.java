/*
 * Turns one of three static tests into a Guava Predicate, with the int given at construction
 * choosing the test. Case 0 tests a String and case 1 tests a Map.Entry, both through
 * NullFilteringHeadersMap helpers; any other value tests a String through a helper on a sibling
 * class.
 */
package com.google.android.exoplayer2.upstream;

import com.google.common.base.Predicate;

import java.util.Map;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Predicate {
    public final int Wwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int type) {
        this.Wwwwwwwwwwwwww = type;
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        // The cast must match the case. Case 0 and the default expect a String and case 1 expects
        // a Map.Entry; any other argument makes apply throw ClassCastException.
        switch (Wwwwwwwwwwwwww) {
            case 0:
                return DefaultHttpDataSource.NullFilteringHeadersMap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((String) obj);
            case 1:
                return DefaultHttpDataSource.NullFilteringHeadersMap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Map.Entry) obj);
            default:
                return Wwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((String) obj);
        }
    }
}
