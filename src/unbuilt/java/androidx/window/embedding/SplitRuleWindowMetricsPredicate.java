/*
 * Tests WindowMetrics against a SplitRule within a Context by delegating to EmbeddingAdapter. The
 * rule is held as the base SplitRule type and narrowed in test: caseId 0 treats it as a
 * SplitPlaceholderRule, any other value as a SplitPairRule.
 */
package androidx.window.embedding;

import android.content.Context;
import android.view.WindowMetrics;

import androidx.window.extensions.core.util.function.Predicate;

public final class SplitRuleWindowMetricsPredicate implements Predicate {
    public final int caseId;
    public final SplitRule rule;
    public final Context context;

    public SplitRuleWindowMetricsPredicate(SplitRule splitRule, Context context, int i) {
        this.caseId = i;
        this.rule = splitRule;
        this.context = context;
    }

    @Override // androidx.window.extensions.core.util.function.Predicate
    public final boolean test(Object metrics) {
        switch (this.caseId) {
            case 0:
        // A caseId of 0 must come with a SplitPlaceholderRule, or this cast throws
        // ClassCastException.
        return EmbeddingAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((SplitPlaceholderRule) this.rule, this.context, (WindowMetrics) metrics);
            default:
                return EmbeddingAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwww((SplitPairRule) this.rule, this.context, (WindowMetrics) metrics);
        }
    }
}
