/*
 * Orders Invalidation objects by delegating each pair to a ComposerKt comparison, so collections
 * of them can be sorted.
 */
package androidx.compose.runtime;

import java.util.Comparator;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int result;
        result = ComposerKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Invalidation) obj, (Invalidation) obj2);
        return result;
    }
}
