/*
 * Adapts an ActivityRule into a Predicate: test sends the rule and the tested object to one of two
 * EmbeddingAdapter methods, casting the object to Activity when caseId is 0 and to Intent for any
 * other caseId.
 */
package androidx.window.embedding;

import android.app.Activity;
import android.content.Intent;

import androidx.window.extensions.core.util.function.Predicate;

public final class ActivityRulePredicate implements Predicate {
    public final int caseId;
    public final ActivityRule rule;

    public ActivityRulePredicate(ActivityRule activityRule, int i) {
        this.caseId = i;
        this.rule = activityRule;
    }

    @Override // androidx.window.extensions.core.util.function.Predicate
    public final boolean test(Object activity) {
        // Only 0 is singled out, so any other caseId takes the Intent branch, and an object of the
        // other type fails at its cast.
        switch (this.caseId) {
            case 0:
                return EmbeddingAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.rule, (Activity) activity);
            default:
                return EmbeddingAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.rule, (Intent) activity);
        }
    }
}
