/*
 * Adapts a Kotlin function into a java.util.function.Predicate whose test routes the candidate
 * through one of four credential utility filters, chosen by an integer kind fixed at construction.
 */
package androidx.credentials.provider.utils;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class CredentialFilter implements Predicate {
    public final int kind;
    public final Function1 function;

    /**
     * The function comes first and the kind second, the reverse of the field order.
     */
    public CredentialFilter(Function1 function, int i) {
        this.kind = i;
        this.function = function;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // The kind selects which utility predicate the wrapped function is applied through
        switch (this.kind) {
            case 0:
                return BeginCreateCredentialUtil.Companion.applyFilter(obj, this.function);
            case 1:
                return BeginGetCredentialUtil.Companion.applyOptionFilter(obj, this.function);
            case 2:
                return BeginGetCredentialUtil.Companion.applyEntryFilter(obj, this.function);
            // Any kind outside 0 to 2, negatives included, falls through to the action filter.
            default:
                return BeginGetCredentialUtil.Companion.applyActionFilter(obj, this.function);
        }
    }
}
