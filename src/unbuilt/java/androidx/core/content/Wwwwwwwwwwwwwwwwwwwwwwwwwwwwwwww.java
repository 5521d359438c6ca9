/*
 * Predicate over a stored target whose meaning depends on a type code. With code 0 the target is a
 * ComponentName and test checks equality. With any other code the target is a UriMatcher, passed
 * with the tested Uri to UriMatcherCompat.
 */
package androidx.core.content;

import android.content.ComponentName;
import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.util.Predicate;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Predicate {
    // 0 compares against a ComponentName, anything else matches with a UriMatcher.
    public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    /**
     * Must be a ComponentName for code 0 and a UriMatcher otherwise. A wrong type fails with
     * ClassCastException only when test runs.
     */
    public final Object Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Object target, int predicateType) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = predicateType;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = target;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        switch (this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            case 0:
                return ((ComponentName) this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww).equals((ComponentName) obj);
            default:
                return UriMatcherCompat.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((UriMatcher) this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (Uri) obj);
        }
    }
}
