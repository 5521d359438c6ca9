/*
 * Gathers small stateless static helpers that fold short repeated sequences into one call. Some
 * add a static size result to extra ints, and some build a message with a StringBuilder and hand
 * it with a tag to a logging-style call. Others store keys with values or a timestamp, and a few
 * do number work such as unsigned comparison, checked narrowing and scaled rounding. Each helper
 * works only on its arguments and on static calls into other classes. The class is abstract and
 * none of its methods touch instance state.
 */
package com.google.android.gms.ads.internal.util;

import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.zzdzg;
import com.google.android.gms.internal.ads.zzeg;
import com.google.android.gms.internal.ads.zzidj;
import com.google.android.gms.internal.consent_sdk.zzpv;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.measurement.zzlk;
import com.google.android.gms.internal.play_billing.zzgr;
import com.google.android.gms.measurement.internal.zzio;
import com.mbridge.msdk.foundation.controller.c_2;
import com.mbridge.msdk.foundation.same.image.b_2;
import com.mbridge.msdk.foundation.same.report.l_2;
import com.mbridge.msdk.foundation.tools.q0_2;
import com.mbridge.msdk.foundation.tools.v0_2;
import com.mbridge.msdk.setting.g_2;
import com.mbridge.msdk.setting.h_2;
import com.mbridge.msdk.video.bt.component.a_2;

import java.util.HashMap;
import java.util.List;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static int Wwwww(int value, int first, int second) {
        // The three int values are added without overflow checks, so a large sum wraps around.
        return zzgr.zzz(value) + first + second;
    }

    public static int Wwwwww(int value, int first, int second) {
        return zzlk.zzz(value) + first + second;
    }

    public static void Wwwwwww(String prefix, String suffix, String tag) {
        q0_2.a(tag, new StringBuilder(prefix).append(suffix).toString());
    }

    public static int Wwwwwwww(int value, int first, int second) {
        return zzpv.zzC(value) + first + second;
    }

    public static void Wwwwwwwww(String prefix, String suffix, String tag) {
        q0_2.b(tag, new StringBuilder(prefix).append(suffix).toString());
    }

    public static void Wwwwwwwwww(zzio service, String message) {
        // Follows the same accessor chain as the later helper taking zzio, but picks zzk() instead
        // of zze() in the middle, so the message goes to a different sink.
        service.zzaW().zzk().zza(message);
    }

    public static int Wwwwwwwwwww(int dividend, int divisor, int addend) {
        // The quotient is added twice before addend, and integer division truncates toward zero,
        // so 7, 2, 1 gives 3 + 3 + 1 = 7. A divisor of zero throws ArithmeticException.
        return dividend / divisor + dividend / divisor + addend;
    }

    public static void Wwwwwwwwwwww(Throwable error, StringBuilder builder, String tag) {
        builder.append(error.getMessage());
        q0_2.a(tag, builder.toString());
    }

    public static void Wwwwwwwwwwwww(StringBuilder builder, String text, int number, String tag) {
        builder.append(text).append(number);
        zzeg.zzc(tag, builder.toString());
    }

    public static void Wwwwwwwwwwwwww(String suffix, String prefix, String tag) {
        // String.valueOf turns a null suffix into the text "null" rather than throwing, but a null
        // prefix throws NullPointerException.
        zzeg.zzc(tag, prefix.concat(String.valueOf(suffix)));
    }

    public static void Wwwwwwwwwwwwwww(String key, zzdzg recorder) {
        // Records the key with the current time in milliseconds from the static clock at the
        // moment of the call.
        recorder.zzf(key, com.google.android.gms.ads.internal.zzt.zzk().currentTimeMillis());
    }

    public static void Wwwwwwwwwwwwwwww(String text, int start, RelativeLayout.LayoutParams params, int verb) {
        // The rule's anchor id is the hash code of the text from start onward, so equal substrings
        // give equal ids. A start past the text's length throws StringIndexOutOfBoundsException.
        params.addRule(verb, text.substring(start).hashCode());
    }

    public static void Wwwwwwwwwwwwwwwww(Exception error, StringBuilder builder, String tag) {
        builder.append(error.getMessage());
        q0_2.b(tag, builder.toString());
    }

    public static void Wwwwwwwwwwwwwwwwww(zzio service, String message) {
        service.zzaW().zze().zza(message);
    }

    public static void Wwwwwwwwwwwwwwwwwww(int number, String first, String second, String third, StringBuilder builder) {
        builder.append(first).append(number).append(second).append(third);
    }

    public static void Wwwwwwwwwwwwwwwwwwww(int second, Integer first, String firstKey, String secondKey, HashMap map) {
        // The int is boxed to Integer when stored, and an entry already under either key is
        // replaced. If both keys are equal, only second remains.
        map.put(firstKey, first);
        map.put(secondKey, second);
    }

    public static void Wwwwwwwwwwwwwwwwwwwww(int capacity, int number, String text, String tag) {
        // capacity only sizes the builder's first buffer and never limits the text.
        zzeg.zzc(tag, new StringBuilder(capacity).append(text).append(number).toString());
    }

    public static StringBuilder Wwwwwwwwwwwwwwwwwwwwww(Throwable error, a_2 component, Object target, String prefix) {
        // The throwable's message is reported before the builder is made, and the returned builder
        // holds only prefix for the caller to extend.
        component.a(target, error.getMessage());
        return new StringBuilder(prefix);
    }

    public static String Wwwwwwwwwwwwwwwwwwwwwww(StringBuilder builder, String first, int number, String second) {
        builder.append(first).append(number).append(second);
        return builder.toString();
    }

    public static String Wwwwwwwwwwwwwwwwwwwwwwww(String prefix, StringBuilder builder) {
        // The cast selects append(Object), which appends the builder's current text.
        return new StringBuilder(prefix).append((Object) builder).toString();
    }

    public static Object Wwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.internal.measurement.zzbl command, int count, List list, int index) {
        // The static call on the command's name, count and list runs before the element is read.
        // An index out of range then throws IndexOutOfBoundsException.
        zzh.zzh(command.name(), count, list);
        return list.get(index);
    }

    public static g_2 Wwwwwwwwwwwwwwwwwwwwwwwwww(h_2 settings) {
        return settings.d(c_2.n().b());
    }

    public static l_2 Wwwwwwwwwwwwwwwwwwwwwwwwwww(String key) {
        return new l_2.b_2(key).a();
    }

    public static b_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return b_2.a(c_2.n().d());
    }

    // Unsigned comparison by flipping the sign bit of both values.
    public static int Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(long first, long second) {
        // For example, -1 becomes Long.MAX_VALUE after the flip and 1 becomes Long.MIN_VALUE + 1,
        // so -1 sorts above 1, matching 2^64 - 1 as an unsigned value.
        return Long.compare(first ^ Long.MIN_VALUE, second ^ Long.MIN_VALUE);
    }

    public static int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(long value) {
        // Narrowing keeps the low 32 bits, and widening back differs only when the value lay
        // outside int range. So 2^31 throws and -5 returns -5.
        int narrowed = (int) value;
        if (value != narrowed) {
            throw new ArithmeticException();
        }
        return narrowed;
    }

    public static int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int value, int multiplier, int divisor, int offset, int minimum) {
        // Multiplication comes before division, so 5, 3, 2 gives 15 / 2 = 7 rather than 5 / 2 * 3
        // = 6. The offset is then added and the result raised to at least minimum.
        return Math.max((value * multiplier / divisor) + offset, minimum);
    }

    public static int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int value, int first, int second, int third) {
        return zzidj.zzF(value) + first + second + third;
    }

    public static int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int value, int first, int second) {
        return zzidj.zzF(value) + first + second;
    }

    public static int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(float dp) {
        return v0_2.a(c_2.n().d(), dp);
    }
}
