/*
 * Adapts a java.util.function.Predicate over ClipData.Item to the androidx Predicate interface.
 * The and, or and negate methods pass this object to PredicateHelper, so composed predicates still
 * route each test through the wrapped predicate.
 */
package androidx.core.view;

import android.content.ClipData;

import androidx.core.util.Predicate;
import androidx.core.util.PredicateHelper;

public final class ClipItemPredicate implements Predicate {
    public final java.util.function.Predicate predicate;

    public ClipItemPredicate(java.util.function.Predicate predicate) {
        this.predicate = predicate;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        Predicate result;
        result = PredicateHelper.and(this, predicate);
        return result;
    }

    @Override
    public final Predicate negate() {
        Predicate result;
        result = PredicateHelper.negate(this);
        return result;
    }

    @Override
    public final Predicate or(Predicate predicate) {
        Predicate result;
        result = PredicateHelper.or(this, predicate);
        return result;
    }

    @Override
    public final boolean test(Object obj) {
        java.util.function.Predicate predicate = this.predicate;
        // The cast throws ClassCastException for any argument that is not a ClipData.Item, while
        // null passes the cast and reaches the wrapped predicate.
        return predicate.test((ClipData.Item) obj);
    }
}
