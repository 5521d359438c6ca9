/*
 * Wraps a SplitPlaceholderRule as a Predicate; the caseId fixed at construction decides whether
 * test casts its argument to Activity (0) or Intent (any other value), and which EmbeddingAdapter
 * method gets it with the rule.
 */
package androidx.window.embedding;

import android.app.Activity;
import android.content.Intent;

import androidx.window.extensions.core.util.function.Predicate;

public final class SplitPlaceholderRulePredicate implements Predicate {
    public final int caseId;
    public final SplitPlaceholderRule rule;

    public SplitPlaceholderRulePredicate(SplitPlaceholderRule splitPlaceholderRule, int i) {
        this.caseId = i;
        this.rule = splitPlaceholderRule;
    }

    @Override // androidx.window.extensions.core.util.function.Predicate
    public final boolean test(Object activity) {
        switch (this.caseId) {
            case 0:
        return EmbeddingAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.rule, (Activity) activity);
        default:
                // Despite the parameter name, this branch expects an Intent.
                return EmbeddingAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.rule, (Intent) activity);
        }
    }
}
