/*
 * Static helpers for string building, logging, text spans, maps, JSON and builder setup. Several
 * of them take a caller-owned StringBuilder or HashMap and change it in place, so the caller keeps
 * the result and sees every append. The logging helpers append to a builder and then log the whole
 * builder contents, not just the newest text. The two helpers that return
 * KotlinNothingValueException first call a reporting routine. They build the exception only if
 * that routine returns.
 */
package androidx.media3.extractor.mkv;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.savedstate.SavedStateReaderKt;
import androidx.sqlite.SQLite;

import com.android.billingclient.api.BillingResult;
import com.applovin.impl.i5;
import com.applovin.impl.sdk.o_2;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.y4;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.adapters.BigoAdsMediationAdapter;
import com.applovin.mediation.adapters.ByteDanceMediationAdapter;

import io.flutter.plugins.webviewflutter.AndroidWebKitError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.KotlinNothingValueException;
import kotlin.Result;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    /**
     * The builder keeps the appended text afterwards, so repeated calls on one builder log ever
     * longer messages.
     */
    public static void Wwwww(StringBuilder stringBuilder, String text, ByteDanceMediationAdapter byteDanceMediationAdapter) {
        stringBuilder.append(text);
        byteDanceMediationAdapter.log(stringBuilder.toString());
    }

    public static void Wwwwww(StringBuilder stringBuilder, String text, BigoAdsMediationAdapter bigoAdsMediationAdapter) {
        stringBuilder.append(text);
        bigoAdsMediationAdapter.log(stringBuilder.toString());
    }

    /**
     * Logs under tag. For example, a builder holding "Ad: " and text "loaded" logs "Ad: loaded".
     */
    public static void Wwwwwww(StringBuilder stringBuilder, String text, o_2 logger, String tag) {
        stringBuilder.append(text);
        logger.a(tag, stringBuilder.toString());
    }

    /**
     * The listener is appended through its string form, so a null listener adds the text null.
     */
    public static void Wwwwwwww(StringBuilder stringBuilder, MaxAdListener maxAdListener, o_2 logger, String tag) {
        stringBuilder.append(maxAdListener);
        logger.a(tag, stringBuilder.toString());
    }

    /**
     * Builds a new string from prefix and text, leaving any caller builder alone.
     */
    public static void Wwwwwwwww(String prefix, String text, o_2 logger, String tag) {
        logger.a(tag, new StringBuilder(prefix).append(text).toString());
    }

    /**
     * Wraps the error in a failed Kotlin Result, boxes it and passes it to the callback, which
     * thus receives a failure carrying this error.
     */
    public static void Wwwwwwwwww(AndroidWebKitError androidWebKitError, Function1 function1) {
        function1.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(androidWebKitError))));
    }

    public static void Wwwwwwwwwww(AndroidWebKitError androidWebKitError) {
        Result.box_impl(Result.constructor_impl(new Result.Failure(androidWebKitError)));
    }

    /**
     * Appends the format's label followed by the text. Nothing is returned, so the caller reads
     * the builder afterwards.
     */
    public static void Wwwwwwwwwwww(MaxAdFormat maxAdFormat, StringBuilder stringBuilder, String text) {
        stringBuilder.append(maxAdFormat.getLabel());
        stringBuilder.append(text);
    }

    /**
     * Underlines the range from start to end using the given span flags.
     */
    public static void Wwwwwwwwwwwww(SpannableStringBuilder spannableStringBuilder, int start, int end, int flags) {
        spannableStringBuilder.setSpan(new UnderlineSpan(), start, end, flags);
    }

    /**
     * Entries go in order, so if the two keys are equal the second value wins.
     */
    public static void Wwwwwwwwwwwwww(int firstValue, HashMap hashMap, String firstKey, int secondValue, String secondKey) {
        hashMap.put(firstKey, firstValue);
        hashMap.put(secondKey, secondValue);
    }

    /**
     * Logs at error level. For example, message "code=" and 5 give "code=5".
     */
    public static void Wwwwwwwwwwwwwww(int value, String message, String tag) {
        Log.e(tag, new StringBuilder(message).append(value).toString());
    }

    /**
     * style is a Typeface style constant handed to StyleSpan, applied over start to end.
     */
    public static void Wwwwwwwwwwwwwwww(int style, SpannableStringBuilder spannableStringBuilder, int start, int end, int flags) {
        spannableStringBuilder.setSpan(new StyleSpan(style), start, end, flags);
    }

    /**
     * Stores the packed int with full alpha. For example, 255, 0, 0 gives 0xFFFF0000. Components
     * are expected in 0 to 255.
     */
    public static void Wwwwwwwwwwwwwwwww(int red, int green, int blue, HashMap hashMap, String key) {
        hashMap.put(key, Color.rgb(red, green, blue));
    }

    /**
     * A null value leaves the object empty, since put removes the key. Any exception from put,
     * including the checked JSONException, reaches the caller undeclared through rethrow$.
     */
    public static JSONObject Wwwwwwwwwwwwwwwwww(String key, String value) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(key, value);
            return jsonObject;
        }
        catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static JSONObject Wwwwwwwwwwwwwwwwwww(String key, i5 source) {
        return source.a(key, new JSONObject());
    }

    public static JSONArray Wwwwwwwwwwwwwwwwwwww(String key, JSONObject jsonObject) {
        return JsonUtils.getJSONArray(jsonObject, key, new JSONArray());
    }

    /**
     * Callers can write throw around this call, because the return only happens if the report call
     * comes back.
     */
    public static KotlinNothingValueException Wwwwwwwwwwwwwwwwwwwww(String key) {
        SavedStateReaderKt.keyOrValueNotFoundError(key);
        return new KotlinNothingValueException();
    }

    /**
     * Uses the same pattern as the helper above, passing the SQLite error code and message on
     * before building the return value.
     */
    public static KotlinNothingValueException Wwwwwwwwwwwwwwwwwwwwww(int errorCode, String message) {
        SQLite.throwSQLiteException(errorCode, message);
        return new KotlinNothingValueException();
    }

    /**
     * Each call gives a new empty list whose single operations lock on the list. Iterating over it
     * still needs the caller to hold that lock.
     */
    public static List Wwwwwwwwwwwwwwwwwwwwwww() {
        return Collections.synchronizedList(new ArrayList<Object>());
    }

    /**
     * Builds a new map. If the two keys are equal, it holds one entry with secondValue.
     */
    public static HashMap Wwwwwwwwwwwwwwwwwwwwwwww(String firstKey, String firstValue, String secondKey, String secondValue) {
        HashMap hashMap = new HashMap<>();
        hashMap.put(firstKey, firstValue);
        hashMap.put(secondKey, secondValue);
        return hashMap;
    }

    /**
     * Joins with commas and no spaces. For example, [a, b, c] gives a,b,c. An empty array gives an
     * empty string, and null elements appear as null.
     */
    public static String Wwwwwwwwwwwwwwwwwwwwwwwww(CharSequence[] charSequenceArray) {
        StringBuilder stringBuilder = new StringBuilder();
        if (charSequenceArray.length > 0) {
            stringBuilder.append(charSequenceArray[0]);
            for (int i = 1; i < charSequenceArray.length; ++i) {
                stringBuilder.append(",");
                stringBuilder.append(charSequenceArray[i]);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * A null argument appears as the text null in the result.
     */
    public static String Wwwwwwwwwwwwwwwwwwwwwwwwww(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /**
     * Returns the builder's full contents, including anything it held before the label.
     */
    public static String Wwwwwwwwwwwwwwwwwwwwwwwwwww(RecyclerView recyclerView, StringBuilder stringBuilder) {
        stringBuilder.append(recyclerView.exceptionLabel());
        return stringBuilder.toString();
    }

    /**
     * Text goes before value. For example, text "size=" and 42 append "size=42" after whatever the
     * builder already held.
     */
    public static String Wwwwwwwwwwwwwwwwwwwwwwwwwwww(long value, String text, StringBuilder stringBuilder) {
        stringBuilder.append(text);
        stringBuilder.append(value);
        return stringBuilder.toString();
    }

    /**
     * Calls next on the iterator, so an exhausted iterator throws NoSuchElementException and a
     * null element throws NullPointerException. Otherwise it returns a new ClassCastException.
     */
    public static ClassCastException Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(Iterator iterator) {
        iterator.next().getClass();
        return new ClassCastException();
    }

    /**
     * The duration is converted to milliseconds first, so 2 SECONDS becomes 2000.
     * TimeUnit.toMillis saturates at Long.MAX_VALUE or Long.MIN_VALUE on overflow.
     */
    public static y4 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String key, long duration, TimeUnit timeUnit) {
        return y4.a(key, timeUnit.toMillis(duration));
    }

    public static BillingResult Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int responseCode, String debugMessage) {
        BillingResult.Builder builder = BillingResult.newBuilder();
        builder.setResponseCode(responseCode);
        builder.setDebugMessage(debugMessage);
        return builder.build();
    }

    /**
     * The single-argument addRule suits rules without a sibling anchor, such as
     * RelativeLayout.CENTER_IN_PARENT.
     */
    public static RelativeLayout.LayoutParams Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int width, int height, int verb) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.addRule(verb);
        return layoutParams;
    }

    /**
     * Int arithmetic wraps on overflow. For example, hash 10, addend 1 and multiplier 31 give 341.
     */
    public static int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Map map, int addend, int multiplier) {
        return (map.hashCode() + addend) * multiplier;
    }

    /**
     * For example, 1 and 2 with addend 5 and both multipliers 31 give ((3 * 31) + 5) * 31 = 3038.
     * Overflow wraps silently.
     */
    public static int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int first, int second, int firstMultiplier, int addend, int secondMultiplier) {
        return ((first + second) * firstMultiplier + addend) * secondMultiplier;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
