/*
 * A Guava Predicate whose int selector picks one of three static tests. Selector 0 checks a
 * Map.Entry through NullFilteringHeadersMap. Selector 1 checks a String through
 * NullFilteringHeadersMap. Any other value checks a String through HttpDataSource.
 */
package androidx.media3.datasource;

import com.google.common.base.Predicate;

import java.util.Map;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Predicate {
    // Selects which of the grouped predicates this instance applies.
    public final int Wwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(int i) {
        this.Wwwwwwwwwwww = i;
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        // The cast happens inside apply. An input of the wrong type for the stored selector fails
        // with ClassCastException at test time, for example a String passed when the selector is
        // 0.
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return DefaultHttpDataSource.NullFilteringHeadersMap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Map.Entry) obj);
            case 1:
                return DefaultHttpDataSource.NullFilteringHeadersMap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((String) obj);
            default:
                return HttpDataSource.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((String) obj);
        }
    }
}
