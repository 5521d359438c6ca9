/*
 * Consumer that casts each accepted object to String and passes it to one of two IntentSanitizer
 * static methods: code 0 picks the first, and any other code picks the second.
 */
package androidx.core.content;

import androidx.core.util.Consumer;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Consumer {
    // Selects which IntentSanitizer handler receives the string.
    public final int Wwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(int consumerType) {
        this.Wwwwwwwwwwww = consumerType;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        // A non-String argument throws ClassCastException before either handler runs.
        String str = (String) obj;
        switch (this.Wwwwwwwwwwww) {
            case 0:
                IntentSanitizer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(str);
                return;
            default:
                IntentSanitizer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(str);
                return;
        }
    }
}
