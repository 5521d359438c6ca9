/*
 * Stateless static helpers. Most build text by appending pieces in a fixed order to a new or given
 * StringBuilder, and some return the builder while others return its string. The rest compute
 * small int expressions, fetch a list element counted from the end, wrap a synchronized map, log
 * an error or report a missing saved-state key.
 */
package androidx.collection;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.savedstate.SavedStateReaderKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.KotlinNothingValueException;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    /**
     * The exception is returned rather than thrown, and it is built only if
     * keyOrValueNotFoundError returns normally.
     */
    public static KotlinNothingValueException Wwwwwwwww(String key) {
        SavedStateReaderKt.keyOrValueNotFoundError(key);
        return new KotlinNothingValueException();
    }

    /**
     * Single calls lock on the wrapper, but iterating the returned map still needs the caller to
     * synchronize on it.
     */
    public static Map Wwwwwwwwww() {
        return Collections.synchronizedMap(new HashMap());
    }

    public static StringBuilder Wwwwwwwwwwww(String text) {
        return new StringBuilder().append(text);
    }

    public static void Wwwwwww(StringBuilder sb, String first, String second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
    }

    public static void Wwwwww(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    public static String Wwwwwwwwwwwwwww(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        return sb.toString();
    }

    public static String Wwwwwwwwwwwwwwwwwwwww(String first, String second, String third, String fourth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    public static String Wwwwwwwwwwwwwwwwwwwwwww(String first, String second) {
        return first + second;
    }

    public static String Wwwwwwwwwwwwwwwwwwwwwwww(String prefix, Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    /**
     * For example ("[", 3, ",", 4, "]") gives "[3,4]".
     */
    public static String Wwwwwwwwwwwwwwwwwwwwwwwww(String prefix, int first, String separator, int second, String suffix) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix).toString();
    }

    public static String Wwwwwwwwwwwwwwwwwwwwwwwwww(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.exceptionLabel());
        return sb.toString();
    }

    /**
     * The value lands between prefix and suffix despite coming first: (7, "n=", ";") gives "n=7;".
     */
    public static String Wwwwwwwwwwwwwwwwwwwwwwwwwww(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String Wwwwwwwwwwwwwwwwwwwwwwwwwwww(int first, int second, String prefix, String separator) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    /**
     * The char is appended last though it is passed first: ('!', "a", "b") gives "ab!".
     */
    public static String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(char suffix, String first, String second) {
        return new StringBuilder(first).append(second).append(suffix).toString();
    }

    /**
     * An offsetFromEnd of 1 gives the last element, while 0 or more than the size throws
     * IndexOutOfBoundsException.
     */
    public static Object Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ArrayList list, int offsetFromEnd) {
        return list.get(list.size() - offsetFromEnd);
    }

    public static int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(List list, int factor, int offset) {
        return (list.size() * factor) + offset;
    }

    /**
     * The offset is added before multiplying: a hash of 10 with offset 2 and factor 31 gives 372,
     * and overflow wraps silently.
     */
    public static int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int offset, int factor, String text) {
        return (text.hashCode() + offset) * factor;
    }

    /**
     * Integer division truncates after the multiply: (7, 3, 2, 1) gives 21/2 = 10, plus 1 = 11.
     */
    public static int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int value, int factor, int divisor, int offset) {
        return ((value * factor) / divisor) + offset;
    }

    public static StringBuilder Wwwwwwwwwww(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static String Wwwwwwwwwwwwwwwwwwww(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    /**
     * Returns the unfinished builder so callers can keep appending after the suffix.
     */
    public static StringBuilder Wwwwwwwwwwwww(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static String Wwwwwwwwwwwwwwww(StringBuilder sb, String first, String second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }

    public static String Wwwwwwwwwwwwwwwww(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String Wwwwwwwwwwwwwwwwww(StringBuilder sb, String suffix, int value) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String Wwwwwwwwwwwwwwwwwww(StringBuilder sb, String text, char suffix) {
        sb.append(text);
        sb.append(suffix);
        return sb.toString();
    }

    public static String Wwwwwwwwwwwwww(StringBuilder sb, boolean value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * (1, 2, "abcdef") gives "cde". It throws StringIndexOutOfBoundsException if start exceeds the
     * length minus trimFromEnd.
     */
    public static String Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(int trimFromEnd, int start, String text) {
        return text.substring(start, text.length() - trimFromEnd);
    }

    /**
     * Dividing first drops the remainder before scaling: (7, 2, 3, 1) gives 3*3+1 = 10.
     */
    public static int Wwwww(int value, int divisor, int factor, int offset) {
        return ((value / divisor) * factor) + offset;
    }

    public static String Wwwwwwwwwwwwwwwwwwwwww(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * (5, "code ", "T") logs "code 5" at error level under tag "T".
     */
    public static void Wwwwwwww(int value, String message, String tag) {
        Log.e(tag, new StringBuilder(message).append(value).toString());
    }
}
