/*
 * Recursively turns a tree of grammar elements into a regex fragment holding pattern text and a
 * group count. Leaf elements map directly to pattern text. Sequences and repeats recurse into
 * their children and add up the group counts those children report. The groupIndex passed down
 * tells each child where its groups begin in the whole pattern.
 */
package app.regex;

import app.cookie.RegexFragment;

import app.regex.ast.Alternation;
import app.regex.ast.CharRange;
import app.regex.ast.Digit;
import app.regex.ast.Literal;
import app.regex.ast.Repeat;
import app.regex.ast.Sequence;

import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;

public abstract class RegexGrammar {
    public static final RegexFragment toRegex(GrammarElement element, int groupIndex, boolean capturing) {
        if (element instanceof Literal) {
            // Quoting makes any regex metacharacters in the literal text match themselves.
            String quoted = Pattern.quote(((Literal) element).text);
            return new RegexFragment(quoted, 0, 6);
        }
        if (element instanceof Digit) {
            return new RegexFragment("\\d", 0, 6);
        }
        int startIndex = groupIndex;
        if (element instanceof Sequence) {
            StringBuilder regex = new StringBuilder();
            if (capturing) {
                // A capturing sequence reserves one index for itself, so its children start one
                // later; with groupIndex 2 the first child starts at 3.
                startIndex++;
            }
            int currentIndex = startIndex;
            
            int index = 0;
            for (Object itemObj : ((Sequence) element).getElements()) {
                int current = index;
                index = current + 1;
                // Guards the int position counter against wrapping negative over a very long
                // element list.
                if (current < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                
                RegexFragment fragment = toRegex((GrammarElement) itemObj, currentIndex, true);
                // Children are joined with '|' only when the sequence is also an Alternation;
                // otherwise they are simply concatenated.
                if (current != 0 && (element instanceof Alternation)) {
                    regex.append("|");
                }
                regex.append(fragment.pattern);
                currentIndex += fragment.groupCount;
            }
            int innerCount = currentIndex - groupIndex;
            // Example: with groupIndex 0, capturing true and two children that each report 0
            // groups, currentIndex ends at 1, innerCount is 1 and groupCount is 0.
            int groupCount = capturing ? (innerCount - 1) : innerCount;
            String pattern = regex.toString();
            return new RegexFragment(pattern, groupCount, capturing);
        }
        if (element instanceof Repeat) {
            if (element instanceof Repeat) {
                GrammarElement inner = ((Repeat) element).element;
                // The inner element starts at the same index, and its group count is passed
                // through unchanged.
                RegexFragment innerFragment = toRegex(inner, groupIndex, true);
                StringBuilder builder = new StringBuilder();
                String pattern = androidx.compose.foundation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwww(builder,
                        innerFragment.pattern, '+');
                return new RegexFragment(pattern, innerFragment.groupCount, 4);
            } else {
                String message = "Unsupported simple grammar element: " + element;
                throw new IllegalStateException(message.toString());
            }
        }
        if (element instanceof CharRange) {
            CharRange rng = (CharRange) element;
            // The range endpoints are inserted without escaping.
            String pattern = "[" + rng.from + "-" + rng.to + "]";
            return new RegexFragment(pattern, 0, 6);
        }
        String message = "Unsupported grammar element: " + element;
        throw new IllegalStateException(message.toString());
    }
}
