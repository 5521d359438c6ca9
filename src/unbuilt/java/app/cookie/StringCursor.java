/*
 * Walks a string with a mutable position, testing the character under the position against Kotlin
 * predicates. matchesAt is the shared bounds-checked test, and skipWhile and consumeIf build on it
 * to advance over a run or over one character. Constructors can start at a given offset, and one
 * form wraps the text in parentheses first.
 */
package app.cookie;

import kotlin.jvm.functions.Function1;

public final class StringCursor {
    public final String input;
    public int position;

    public StringCursor(String str, int position) {
        this.input = str;
        this.position = position;
    }

    public boolean matchesAt(Function1 predicate) {
        // Returns false once the position reaches the input length, so the predicate is never
        // called past the end.
        return this.position < this.input.length() && ((Boolean) predicate.invoke(Character.valueOf(this.input.charAt(this.position)))).booleanValue();
    }

    public void skipWhile(Function1 predicate) {
        if (!matchesAt(predicate)) {
            return;
        }
        // Example: on "ab1" from position 0 with a letter test, the position stops at 2, on the
        // '1'.
        while (matchesAt(predicate)) {
            this.position++;
        }
    }

    public boolean consumeIf(Function1 predicate) {
        // Advances by at most one character, and the result tells the caller whether it did.
        boolean matchesAt = matchesAt(predicate);
        if (matchesAt) {
            this.position++;
        }
        return matchesAt;
    }

    /**
     * The position keeps Java's default of 0.
     */
    public StringCursor(String str) {
        this.input = str;
    }

    public StringCursor(String str, int position, int defaultsMask) {
        // When the value 2 is set in defaultsMask, the position becomes 0 instead of the given
        // one. Wrapping is never requested here.
        this(str, (defaultsMask & 2) != 0 ? 0 : position, false);
    }

    public StringCursor(String str, int position, boolean wrapInParentheses) {
        // When wrapping, the input is enclosed in parentheses and the position moves past the opening one.
        this.input = wrapInParentheses
                ? androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(')',
                "(", str) : str;
        this.position = wrapInParentheses ? position + 1 : position;
    }
}
