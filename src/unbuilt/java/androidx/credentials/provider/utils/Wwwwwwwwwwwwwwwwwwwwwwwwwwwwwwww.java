/*
 * Predicate that binds a Kotlin function and a selector, so a companion-object check taking both
 * an element and that function can be used wherever a java.util.function.Predicate is required.
 */
package androidx.credentials.provider.utils;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Predicate {
    // selects which companion check test() delegates to
    public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final Function1 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Function1 function1, int i) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = i;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = function1;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Selector 0 uses the create-credential companion check; 1, 2 and any other value use
        // three different get-credential checks, each given the same element and stored function.
        switch (this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            case 0:
                return BeginCreateCredentialUtil.Companion.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(obj, this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
            case 1:
                return BeginGetCredentialUtil.Companion.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(obj, this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
            case 2:
                return BeginGetCredentialUtil.Companion.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(obj, this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
            default:
                return BeginGetCredentialUtil.Companion.Wwwwwwwwwwwwwwwwwwwwwwwww(obj, this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
        }
    }
}
