/*
 * Stateless static helpers that each do one small step: integer formulas, paired puts into a raw
 * HashMap, warning logs built from a prefix and a value, string concatenation, text spans,
 * releasing a resource, a reversed comparison, a one-entry Bundle and receiver registration. None
 * of them reads or writes shared state, so they can be called in any order. The ones taking a
 * StringBuilder, map or SpannableStringBuilder change that argument in place.
 */
package androidx.core.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import androidx.fragment.app.Fragment;
import androidx.media3.common.util.Log;

import com.google.common.collect.ComparisonChain;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    /**
     * Takes the difference times z and caps it at the fourth argument, so that argument works as
     * an upper bound: x=10, y=4, z=3, min=15 gives 18, which is returned as 15. Int arithmetic
     * wraps on overflow.
     */
    public static int Wwwww(int x, int y, int z, int min) {
        return Math.min((x - y) * z, min);
    }

    /**
     * Subtracts (x+y)*z from total: x=2, y=3, z=4, total=30 gives 30-20=10. The result goes
     * negative when the product exceeds total.
     */
    public static int Wwwwww(int x, int y, int z, int total) {
        return total - ((x + y) * z);
    }

    /**
     * Example: a=2, b=3, c=1, d=4 gives (6+1)*4=28.
     */
    public static int Wwwwwww(int a, int b, int c, int d) {
        return (a * b + c) * d;
    }

    /**
     * Both ints are boxed to Integer. If key1 equals key2, the second put replaces the first, so
     * value2 is kept.
     */
    public static void Wwwwwwww(int value1, HashMap map, String key1, int value2, String key2) {
        map.put(key1, value1);
        map.put(key2, value2);
    }

    /**
     * Division truncates toward zero before the multiply: 7/2=3, times 4 is 12, plus 1 is 13. A
     * zero divisor throws ArithmeticException.
     */
    public static int Wwwwwwwww(int dividend, int divisor, int factor, int addend) {
        return (dividend / divisor) * factor + addend;
    }

    /**
     * Logs prefix followed by value as a warning under tag; a null value appends the text null.
     */
    public static void Wwwwwwwwww(String prefix, String value, String tag) {
        Log.w(tag, new StringBuilder(prefix).append(value).toString());
    }

    // Releases the given resource in the way that fits its type.
    public static void Wwwwwwwwwww(AutoCloseable autoCloseable) {
        try {
            if (autoCloseable instanceof AutoCloseable) {
                // close() may throw a checked exception, which the catch below passes on
                // unchanged.
                autoCloseable.close();
            } else if (autoCloseable instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) autoCloseable;
                // The shared common pool is never shut down by this method.
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean terminated = executorService.isTerminated();
                    if (!terminated) {
                        executorService.shutdown();
                        boolean interrupted = false;
                        while (!terminated) {
                            try {
                                // Waits in one-day slices until the executor reports termination.
                                // The first interrupt triggers shutdownNow once; later interrupts
                                // are ignored and the wait goes on.
                                terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        // Restores the interrupt status that the caught InterruptedException
                        // cleared, so callers can still see it.
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else if (autoCloseable instanceof TypedArray) {
                ((TypedArray) autoCloseable).recycle();
            } else if (autoCloseable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) autoCloseable).release();
            } else {
                // Anything matching none of the known types, including null, ends here with
                // IllegalArgumentException, which the catch then rethrows.
                if (!(autoCloseable instanceof MediaDrm)) {
                    throw new IllegalArgumentException();
                }
                ((MediaDrm) autoCloseable).release();
            }
        } catch (Throwable throwable) {
            // rethrow$ throws the same throwable object, so callers see the original exception
            // type, checked or not, without wrapping. The throw keyword only tells the compiler
            // this path ends.
            throw rethrow$(throwable);
        }
    }

    // Throws the given throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the object passed in is what gets thrown. The
        // RuntimeException return type lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * start and end index the builder's text. flags set how the span behaves when text is inserted
     * at its edges.
     */
    public static void Wwwwwwwwwwww(SpannableStringBuilder spannableStringBuilder, int start, int end, int flags) {
        spannableStringBuilder.setSpan(new UnderlineSpan(), start, end, flags);
    }

    /**
     * Same as the earlier two-entry put: values are boxed, and a shared key keeps value2.
     */
    public static void Wwwwwwwwwwwww(int value1, HashMap map, String key1, int value2, String key2) {
        map.put(key1, value1);
        map.put(key2, value2);
    }

    /**
     * Logs prefix followed by the int's decimal text, e.g. prefix size= and 5 give size=5.
     */
    public static void Wwwwwwwwwwwwww(int value, String prefix, String tag) {
        Log.w(tag, new StringBuilder(prefix).append(value).toString());
    }

    /**
     * boxedValue goes in first, so if the keys match, the int value1 overwrites it. A null
     * boxedValue is stored as a null value.
     */
    public static void Wwwwwwwwwwwwwww(int value1, Integer boxedValue, String key1, String key2, HashMap map) {
        map.put(key1, boxedValue);
        map.put(key2, value1);
    }

    public static void Wwwwwwwwwwwwwwww(int style, SpannableStringBuilder spannableStringBuilder, int start, int end, int flags) {
        spannableStringBuilder.setSpan(new StyleSpan(style), start, end, flags);
    }

    /**
     * Appends in the order value1, prefix, value2, suffix: 3, x, 4, ] gives 3x4]. The builder is
     * changed in place and nothing is returned.
     */
    public static void Wwwwwwwwwwwwwwwww(int value1, int value2, String prefix, String suffix, StringBuilder sb) {
        sb.append(value1);
        sb.append(prefix);
        sb.append(value2);
        sb.append(suffix);
    }

    public static Map Wwwwwwwwwwwwwwwwww() {
        // Each single call on the returned map locks on it, but iterating its views still needs a
        // synchronized block on the map.
        return Collections.synchronizedMap(new HashMap());
    }

    /**
     * A null message appends the text null. The builder keeps everything appended after the call.
     */
    public static String Wwwwwwwwwwwwwwwwwww(Throwable throwable, StringBuilder sb) {
        sb.append(throwable.getMessage());
        return sb.toString();
    }

    /**
     * The caller's builder keeps its earlier contents, so the result is that text followed by s1
     * through s4.
     */
    public static String Wwwwwwwwwwwwwwwwwwww(StringBuilder sb, String s1, String s2, String s3, String s4) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
        return sb.toString();
    }

    public static String Wwwwwwwwwwwwwwwwwwwww(StringBuilder sb, String s1, String s2, String s3) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        return sb.toString();
    }

    public static String Wwwwwwwwwwwwwwwwwwwwww(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    public static String Wwwwwwwwwwwwwwwwwwwwwww(String first, String second, String third, String fourth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    public static String Wwwwwwwwwwwwwwwwwwwwwwww(String prefix, Fragment fragment, String suffix) {
        // The fragment is appended through its toString, or as null if it is null.
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static String Wwwwwwwwwwwwwwwwwwwwwwwww(Exception exc, StringBuilder sb) {
        sb.append(exc.getMessage());
        return sb.toString();
    }

    public static String Wwwwwwwwwwwwwwwwwwwwwwwwww(Class clazz, String prefix) {
        // Class.toString puts class or interface before the name, so String.class appends class
        // java.lang.String after prefix.
        return new StringBuilder(prefix).append(clazz).toString();
    }

    public static String Wwwwwwwwwwwwwwwwwwwwwwwwwww(int value1, String value2, String value3) {
        // Concatenation runs left to right with the strings first, so 5, a, b gives ab5 rather
        // than any numeric sum.
        return value2 + value3 + value1;
    }

    public static String Wwwwwwwwwwwwwwwwwwwwwwwwwwww(int value1, String value2) {
        // Because one operand is a String, + concatenates: 5 and px give 5px.
        return value1 + value2;
    }

    public static ComparisonChain Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(ComparisonChain chain, Integer left, Integer right) {
        // Reversed natural order ranks the larger Integer first, so left=7, right=3 makes the
        // chain order left before right. A null Integer throws NullPointerException.
        return chain.compare(left, right, Ordering.natural().reverse());
    }

    public static Bundle Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Intent Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String filterAction, Context context, BroadcastReceiver broadcastReceiver) {
        // Registers with no permission and no handler. The returned Intent is the current sticky
        // broadcast for that action, or null if there is none.
        return context.registerReceiver(broadcastReceiver, new IntentFilter(filterAction));
    }

    public static int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ImmutableList immutableList, int offset, int scale) {
        // The list's hash depends on its elements in order, so equal lists give equal results.
        // Both the sum and the product wrap on int overflow.
        return (immutableList.hashCode() + offset) * scale;
    }

    /**
     * Example: 3 elements, multiplier 2 and addend 1 give 7.
     */
    public static int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int multiplier, int addend, List list) {
        return (list.size() * multiplier) + addend;
    }

    public static int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int a, int b, int c, int d) {
        // Multiplies before dividing, so truncation happens only once: a=3, b=5, c=2, d=1 gives
        // 15/2=7, plus 1 is 8. c=0 throws ArithmeticException.
        return (a * b) / c + d;
    }
}
