/*
 * Predicate that pairs one stored string with a type code and tests an object against it. Code 1
 * is plain string equality. Code 2 passes the string and a ComponentName to an
 * IntentSanitizer.Builder check. Codes 0, 3 and 4, and every other value, cast the argument to Uri
 * and pass it with the string to a Builder check.
 */
package androidx.core.content;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.util.Predicate;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Predicate {
    // Selects which IntentSanitizer check this predicate runs.
    public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(String value, int predicateType) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = predicateType;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = value;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        switch (this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            case 0: {
                Uri uri = (Uri) obj;
                String value = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                return IntentSanitizer.Builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(uri, value);
            }
            case 1:
                // String.equals returns false for a null argument, so a null tested value fails
                // rather than throwing. The stored string itself must be non-null.
                return this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.equals((String) obj);
            case 2:
                return IntentSanitizer.Builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (ComponentName) obj);
            case 3: {
                Uri uri = (Uri) obj;
                String value = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                return IntentSanitizer.Builder.Wwwwwwwwwwwwwwwwwwwww(uri, value);
            }
            case 4: {
                Uri uri = (Uri) obj;
                String value = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                return IntentSanitizer.Builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(uri, value);
            }
            // Any code other than 0 to 4 ends here.
            default: {
                Uri uri = (Uri) obj;
                String value = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                return IntentSanitizer.Builder.Wwwwwwwwwwwwwwwwwwwwwwwwwww(uri, value);
            }
        }
    }
}
