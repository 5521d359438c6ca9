/*
 * Static helpers that bundle short call sequences: appending to a StringBuilder and then logging,
 * filling HashMaps, building JSON values, billing results and layout params, and calling functions
 * that throw before returning an exception. Nothing is shared between the methods. Several of them
 * mutate a StringBuilder that the caller passes in, so text appended there stays in that builder
 * after the call.
 */
package androidx.media3.extractor.text.webvtt;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.savedstate.SavedStateReaderKt;
import androidx.sqlite.SQLite;

import com.android.billingclient.api.BillingResult;
import com.applovin.impl.i5;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.y4;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.adapters.BigoAdsMediationAdapter;
import com.applovin.mediation.adapters.ByteDanceMediationAdapter;
import com.applovin.shadow.okio.Path;
import com.bytedance.sdk.component.adexpress.dynamic.ro.yx;
import com.bytedance.sdk.openadsdk.ghy.owi.cbb;
import com.ralrero.protobuf.CodedOutputStream;
import com.ralrero.protobuf.GeneratedMessageV3;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.KotlinNothingValueException;
import kotlin.Result;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static boolean Wwwww(yx node, String expected) {
        return TextUtils.equals(node.yw().owi(), expected);
    }

    public static void Wwwwww(Throwable error) {
        Result.constructor_impl(new Result.Failure(error));
    }

    /**
     * The adapter logs the builder's whole accumulated contents, not just str.
     */
    public static void Wwwwwww(StringBuilder sb, String str, ByteDanceMediationAdapter byteDanceMediationAdapter) {
        sb.append(str);
        byteDanceMediationAdapter.log(sb.toString());
    }

    public static void Wwwwwwww(StringBuilder sb, String str, BigoAdsMediationAdapter bigoAdsMediationAdapter) {
        sb.append(str);
        bigoAdsMediationAdapter.log(sb.toString());
    }

    public static void Wwwwwwwww(StringBuilder sb, String str, o logger, String tag) {
        sb.append(str);
        logger.a(tag, sb.toString());
    }

    /**
     * The listener is appended through its string form, so a null listener adds "null".
     */
    public static void Wwwwwwwwww(StringBuilder sb, MaxAdListener maxAdListener, o logger, String tag) {
        sb.append(maxAdListener);
        logger.a(tag, sb.toString());
    }

    public static void Wwwwwwwwwww(String prefix, String suffix, o logger, String tag) {
        logger.a(tag, new StringBuilder(prefix).append(suffix).toString());
    }

    /**
     * Nothing is returned, and the result is visible only through sb. For example, a label
     * "BANNER" and str " ad" add "BANNER ad".
     */
    public static void Wwwwwwwwwwww(MaxAdFormat maxAdFormat, StringBuilder sb, String str) {
        sb.append(maxAdFormat.getLabel());
        sb.append(str);
    }

    /**
     * With prefix "code=" and value 5, the text "code=5" is logged at error level under tag.
     */
    public static void Wwwwwwwwwwwww(int value, String prefix, String tag) {
        Log.e(tag, new StringBuilder(prefix).append(value).toString());
    }

    /**
     * If the two keys are equal, the second put replaces the first, so the map keeps value and
     * drops boxed.
     */
    public static void Wwwwwwwwwwwwww(int value, Integer boxed, String firstKey, String secondKey, HashMap hashMap) {
        hashMap.put(firstKey, boxed);
        hashMap.put(secondKey, Integer.valueOf(value));
    }

    /**
     * Color.rgb packs the components into an opaque ARGB int, so each should lie in 0..255. For
     * example, (255, 0, 0) gives 0xFFFF0000.
     */
    public static void Wwwwwwwwwwwwwww(int red, int green, int blue, HashMap hashMap, String key) {
        hashMap.put(key, Integer.valueOf(Color.rgb(red, green, blue)));
    }

    public static JSONObject Wwwwwwwwwwwwwwww(String key, String value) {
        // JSONObject.put declares a checked JSONException. The catch passes any throwable on
        // unchanged through rethrow$ instead of wrapping it. A null value adds no mapping, which
        // leaves an empty object.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(key, value);
            return jsonObject;
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    public static JSONObject Wwwwwwwwwwwwwwwww(String key, i5 source) {
        return source.a(key, new JSONObject());
    }

    public static JSONArray Wwwwwwwwwwwwwwwwww(String key, JSONObject jsonObject) {
        return JsonUtils.getJSONArray(jsonObject, key, new JSONArray());
    }

    // The call always throws; the returned exception only satisfies the compiler.
    public static KotlinNothingValueException Wwwwwwwwwwwwwwwwwww(String key) {
        SavedStateReaderKt.keyOrValueNotFoundError(key);
        return new KotlinNothingValueException();
    }

    // The call always throws; the returned exception only satisfies the compiler.
    public static KotlinNothingValueException Wwwwwwwwwwwwwwwwwwww(int errorCode, String message) {
        SQLite.throwSQLiteException(errorCode, message);
        return new KotlinNothingValueException();
    }

    /**
     * Single calls on the list are synchronized, but iterating over it still needs the caller to
     * synchronize on the list.
     */
    public static List Wwwwwwwwwwwwwwwwwwwww() {
        return Collections.synchronizedList(new ArrayList());
    }

    /**
     * If the two keys are equal, the map ends up with one entry that holds secondValue.
     */
    public static HashMap Wwwwwwwwwwwwwwwwwwwwww(String firstKey, String firstValue, String secondKey, String secondValue) {
        HashMap hashMap = new HashMap();
        hashMap.put(firstKey, firstValue);
        hashMap.put(secondKey, secondValue);
        return hashMap;
    }

    /**
     * The elements are joined with commas and no trailing separator. For example, {"a","b","c"}
     * gives "a,b,c", an empty array gives "", and a null element is written as "null".
     */
    public static String Wwwwwwwwwwwwwwwwwwwwwww(CharSequence[] charSequenceArr) {
        StringBuilder sb = new StringBuilder();
        if (charSequenceArr.length > 0) {
            sb.append(charSequenceArr[0]);
            for (int i = 1; i < charSequenceArr.length; i++) {
                sb.append((CharSequence) ",");
                sb.append(charSequenceArr[i]);
            }
        }
        return sb.toString();
    }

    /**
     * The list is appended through its toString, for example "[x, y]", and then the suffix
     * follows.
     */
    public static String Wwwwwwwwwwwwwwwwwwwwwwww(StringBuilder sb, List list, String suffix) {
        sb.append(list);
        sb.append(suffix);
        return sb.toString();
    }

    public static String Wwwwwwwwwwwwwwwwwwwwwwwww(String first, String second, String third, String fourth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    public static String Wwwwwwwwwwwwwwwwwwwwwwwwww(Path path, String prefix) {
        return new StringBuilder(prefix).append(path).toString();
    }

    public static String Wwwwwwwwwwwwwwwwwwwwwwwwwww(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.exceptionLabel());
        return sb.toString();
    }

    // Fails with a NullPointerException when the next element is null.
    public static ClassCastException Wwwwwwwwwwwwwwwwwwwwwwwwwwww(Iterator iterator) {
        iterator.next().getClass();
        return new ClassCastException();
    }

    public static cbb Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(String value) {
        cbb item = new cbb();
        item.owi(value);
        return item;
    }

    /**
     * The duration is converted to milliseconds before boxing. For example, 2 and SECONDS give
     * 2000. TimeUnit.toMillis saturates at Long.MAX_VALUE instead of overflowing.
     */
    public static y4 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String key, long duration, TimeUnit unit) {
        return y4.a(key, Long.valueOf(unit.toMillis(duration)));
    }

    public static BillingResult Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int responseCode, String debugMessage) {
        BillingResult.Builder builder = BillingResult.newBuilder();
        builder.setResponseCode(responseCode);
        builder.setDebugMessage(debugMessage);
        return builder.build();
    }

    /**
     * Width and height may be pixel sizes or the LayoutParams constants. The rule is a
     * RelativeLayout verb added without an anchor view.
     */
    public static RelativeLayout.LayoutParams Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int width, int height, int rule) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.addRule(rule);
        return layoutParams;
    }

    /**
     * With a hash code of 10, offset 3 and multiplier 31, the result is (10 + 3) * 31 = 403. The
     * arithmetic wraps on int overflow.
     */
    public static int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Map map, int offset, int multiplier) {
        return (map.hashCode() + offset) * multiplier;
    }

    /**
     * The returned value is just size plus extra and does not count the bytes written to output.
     * An IOException from the write propagates.
     */
    public static int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.ralrero.protobuf.o strings, int index,
            CodedOutputStream output, int fieldNumber, int size, int extra) throws IOException {
        GeneratedMessageV3.writeString(output, fieldNumber, strings.getRaw(index));
        return size + extra;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked, so any throwable, checked or not, is thrown
        // as it is. The RuntimeException return type lets callers write "throw rethrow$(e)".
        throw (T) thrown;
    }
}
