/*
 * Puts a set of IntentSanitizer.Builder checks behind the androidx Predicate interface; the int
 * kind fixed at construction chooses which check test runs and what type the value is cast to
 * first. The combinators and, or and negate never look at any input themselves; each passes this
 * instance, plus the other predicate where there is one, to a static helper in androidx.core.util.
 * Kinds 0 through 10 name specific checks, and any other value falls to a default helper.
 */
package androidx.core.content;

import android.content.ClipData;
import android.content.ComponentName;
import android.net.Uri;

import androidx.core.util.Predicate;

// One predicate class for several sanitizer checks; kind selects the check.
public final class SanitizerPredicate
        implements Predicate {
    /**
     * Final, so a given instance always runs the same check; values outside 0 to 10 are accepted
     * here and simply route to the default branches.
     */
    public final int kind;

    public SanitizerPredicate(int kind) {
        this.kind = kind;
    }

    /**
     * All combining is left to the helper, with this passed first and other second; no null check
     * on other happens here.
     */
    @Override
    public final Predicate and(Predicate other) {
        return androidx.core.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, other);
    }

    @Override
    public final Predicate negate() {
        // Every kind, listed or not, makes the same helper call with this, so the result of negate
        // does not depend on kind.
        switch (kind) {
            default:
                return androidx.core.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this);
            case 0:
                return androidx.core.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this);
            case 1:
                return androidx.core.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this);
            case 2:
                return androidx.core.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this);
            case 3:
                return androidx.core.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this);
            case 4:
                return androidx.core.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this);
            case 5:
                return androidx.core.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this);
            case 6:
                return androidx.core.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this);
            case 7:
                return androidx.core.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this);
            case 8:
                return androidx.core.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this);
            case 9:
                return androidx.core.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this);
            case 10:
                return androidx.core.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this);
        }
    }

    @Override
    public final Predicate or(Predicate other) {
        return androidx.core.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, other);
    }

    @Override
    public final boolean test(Object value) {
        // Each case casts value to the type its check takes, so a value of the wrong type throws
        // ClassCastException before any check runs; for example, kind 3 given a String fails at
        // the Uri cast. Kinds 1 and 10 take the raw Object, and a null value passes every cast.
        switch (kind) {
            // Unknown kinds such as -1 or 11 reach a helper in androidx.core.util instead of a
            // Builder check.
            default:
                return androidx.core.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwww(value);
            case 0:
                return IntentSanitizer.Builder.Wwwwwwwwwwwwwwwwwwwwwwwww((ComponentName) value);
            case 1:
                return IntentSanitizer.Builder.Wwwwwwwwwwwwwwwwwwwwwwwwww(value);
            case 2:
                return IntentSanitizer.Builder.Wwwwwwwwwwwwwwwwwww((String) value);
            case 3:
                return IntentSanitizer.Builder.Wwwwwwwwwwwwwwwwwwwwwww((Uri) value);
            case 4:
                return IntentSanitizer.Builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((String) value);
            case 5:
                return IntentSanitizer.Builder.Wwwwwwwwwwwwwwwwwwwwwwww((String) value);
            case 6:
                return IntentSanitizer.Builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww((String) value);
            case 7:
                return IntentSanitizer.Builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ComponentName) value);
            case 8:
                return IntentSanitizer.Builder.Wwwwwwwwwwwwwwwwwwwwww((Uri) value);
            case 9:
                return IntentSanitizer.Builder.Wwwwwwwwwwwwwwwwww((ClipData) value);
            case 10:
                return IntentSanitizer.Builder.Wwwwwwwwwwwwwwwwwwww(value);
        }
    }
}
