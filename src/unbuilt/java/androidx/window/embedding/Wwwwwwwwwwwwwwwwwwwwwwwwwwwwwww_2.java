/*
 * Predicate over android.util.Pair values that defers to one of two static EmbeddingAdapter
 * methods, passing the stored SplitPairRule together with the cast pair. Tag 0 selects the first
 * method and any other tag the second. A test argument that is neither a Pair nor null throws
 * ClassCastException.
 */
package androidx.window.embedding;

import android.util.Pair;

import androidx.window.extensions.core.util.function.Predicate;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Predicate {
    public final SplitPairRule Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(SplitPairRule splitPairRule, int i) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = i;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = splitPairRule;
    }

    @Override // androidx.window.extensions.core.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            case 0:
                return EmbeddingAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (Pair) obj);
            default:
                return EmbeddingAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (Pair) obj);
        }
    }
}
