/*
 * Predicate that runs one of several IntentSanitizer.Builder checks, chosen by the int passed to
 * the constructor. test casts its argument to the type the chosen check takes (ComponentName,
 * String, Uri, ClipData or plain Object), so a mismatched object throws ClassCastException. Codes
 * 0 to 10 go to Builder checks, and any other code falls to Predicate's static method.
 */
package androidx.core.content;

import android.content.ClipData;
import android.content.ComponentName;
import android.net.Uri;

import androidx.core.util.Predicate;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Predicate {
    // Selects which IntentSanitizer check this predicate runs.
    public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    /**
     * The code is final, so one instance always runs the same check.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int predicateType) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = predicateType;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        switch (this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            case 0:
                return IntentSanitizer.Builder.Wwwwwwwwwwwwwwwwwwwwwwwww((ComponentName) obj);
            case 1:
                return IntentSanitizer.Builder.Wwwwwwwwwwwwwwwwwwwwwwwwww(obj);
            case 2:
                return IntentSanitizer.Builder.Wwwwwwwwwwwwwwwwwww((String) obj);
            case 3:
                return IntentSanitizer.Builder.Wwwwwwwwwwwwwwwwwwwwwww((Uri) obj);
            case 4:
                return IntentSanitizer.Builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((String) obj);
            case 5:
                return IntentSanitizer.Builder.Wwwwwwwwwwwwwwwwwwwwwwww((String) obj);
            case 6:
                return IntentSanitizer.Builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww((String) obj);
            case 7:
                return IntentSanitizer.Builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ComponentName) obj);
            case 8:
                return IntentSanitizer.Builder.Wwwwwwwwwwwwwwwwwwwwww((Uri) obj);
            case 9:
                return IntentSanitizer.Builder.Wwwwwwwwwwwwwwwwww((ClipData) obj);
            case 10:
                return IntentSanitizer.Builder.Wwwwwwwwwwwwwwwwwwww(obj);
            default:
                // Any code outside 0 to 10, negatives included, lands here.
                return Predicate.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(obj);
        }
    }
}
