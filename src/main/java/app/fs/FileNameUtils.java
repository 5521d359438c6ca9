/*
 * Matches file names against wildcard patterns and extracts extensions. wildcardMatch splits the
 * pattern into literal runs and wildcard tokens, then walks the name token by token. Whenever a
 * literal after a "*" also occurs later in the name, it saves a retry point on a stack so a failed
 * attempt can resume from there. getExtension works on its own by comparing the last positions of
 * three characters.
 */
package app.fs;

import java.io.File;
import java.util.ArrayList;
import java.util.Stack;

import org.apache.commons.io.IOCase;

public abstract class FileNameUtils {

    /**
     * Set from File.separatorChar when the class loads.
     */
    public static final char SEPARATOR;

    static {
        Character.toString('.');
        SEPARATOR = File.separatorChar;
    }

    public static boolean wildcardMatch(final String filename, final String wildcardMatcher, final IOCase caseSensitivity) {
        // Two nulls match, while exactly one null never matches.
        if (filename == null && wildcardMatcher == null) {
            return true;
        }
        if (filename == null || wildcardMatcher == null) {
            return false;
        }
        // A null case setting falls back to case-sensitive comparison.
        final IOCase case2 = caseSensitivity == null ? IOCase.SENSITIVE : caseSensitivity;

        final String[] wcs;
        // If neither character code occurs, the whole pattern is one literal token and no
        // splitting is done.
        if (wildcardMatcher.indexOf(63) == -1 && wildcardMatcher.indexOf(42) == -1) {
            wcs = new String[]{wildcardMatcher};
        } else {
            // split the pattern into literal runs and "?" / "*" tokens, collapsing repeated "*"
            final char[] array = wildcardMatcher.toCharArray();
            final ArrayList<String> list = new ArrayList<>();
            final StringBuilder buffer = new StringBuilder();
            char prevChar = 0;
            for (final char ch : array) {
                if (ch != '?' && ch != '*') {
                    buffer.append(ch);
                } else {
                    if (buffer.length() != 0) {
                        list.add(buffer.toString());
                        buffer.setLength(0);
                    }
                    if (ch == '?') {
                        list.add("?");
                    } else if (prevChar != '*') {
                        list.add("*");
                    }
                }
                prevChar = ch;
            }
            if (buffer.length() != 0) {
                list.add(buffer.toString());
            }
            wcs = list.toArray(new String[list.size()]);
        }

        // anyChars means the next literal may start anywhere ahead, and each backtrack entry holds
        // {token index, name index}.
        boolean anyChars = false;
        int strIdx = 0;
        int wcsIdx = 0;
        final Stack<int[]> backtrack = new Stack<>();

        do {
            if (backtrack.size() > 0) {
                final int[] array = backtrack.pop();
                wcsIdx = array[0];
                strIdx = array[1];
                anyChars = true;
            }
            for (; wcsIdx < wcs.length; wcsIdx++) {
                if (wcs[wcsIdx].equals("?")) {
                    ++strIdx;
                    if (strIdx > filename.length()) {
                        break;
                    }
                } else {
                    if (wcs[wcsIdx].equals("*")) {
                        // A trailing "*" consumes the rest of the name at once.
                        if (wcsIdx == wcs.length - 1) {
                            strIdx = filename.length();
                        }
                        anyChars = true;
                        continue;
                    }
                    if (anyChars) {
                        strIdx = case2.checkIndexOf(filename, strIdx, wcs[wcsIdx]);
                        if (strIdx == -1) {
                            break;
                        }
                        // If the literal also occurs later in the name, save that spot so a failed
                        // attempt can resume there.
                        final int repeat = case2.checkIndexOf(filename, strIdx + 1, wcs[wcsIdx]);
                        if (repeat >= 0) {
                            backtrack.push(new int[]{wcsIdx, repeat});
                        }
                    } else if (!case2.checkRegionMatches(filename, strIdx, wcs[wcsIdx])) {
                        break;
                    }
                    strIdx += wcs[wcsIdx].length();
                }
                anyChars = false;
            }
            // Success needs every token used and the whole name consumed. Example: "abcbc" with
            // "*bc" first matches at 1, ends at 3 and fails, then the saved retry at 3 ends at 5
            // and succeeds.
            if (wcsIdx == wcs.length && strIdx == filename.length()) {
                return true;
            }
        } while (backtrack.size() > 0);
        return false;
    }

    public static String getExtension(final String filename) {
        if (filename == null) {
            return null;
        }
        // index1 counts only if neither of the other characters occurs after it, and otherwise the
        // result is empty. For example, index1 8 and index2 3 in an 11-character name return the
        // characters at 9 and 10.
        final int index1 = filename.lastIndexOf(46);
        final int index2 = Math.max(filename.lastIndexOf(47), filename.lastIndexOf(92));
        final int index = index2 > index1 ? -1 : index1;

        if (index == -1) {
            return "";
        }
        return filename.substring(index + 1);
    }
}
