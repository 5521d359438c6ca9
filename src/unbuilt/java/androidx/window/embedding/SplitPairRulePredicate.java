/*
 * Wraps a SplitPairRule as a Predicate over android.util.Pair values; test hands the rule and the
 * pair to one of two EmbeddingAdapter methods, chosen by caseId.
 */
package androidx.window.embedding;

import android.util.Pair;

import androidx.window.extensions.core.util.function.Predicate;

public final class SplitPairRulePredicate implements Predicate {
    public final int caseId;
    public final SplitPairRule rule;

    public SplitPairRulePredicate(SplitPairRule splitPairRule, int i) {
        this.caseId = i;
        this.rule = splitPairRule;
    }

    @Override // androidx.window.extensions.core.util.function.Predicate
    public final boolean test(Object pair) {
        // Only caseId 0 picks the first method, and every other value falls through to default.
        switch (this.caseId) {
            case 0:
        return EmbeddingAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.rule, (Pair) pair);
            default:
                return EmbeddingAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwww(this.rule, (Pair) pair);
        }
    }
}
