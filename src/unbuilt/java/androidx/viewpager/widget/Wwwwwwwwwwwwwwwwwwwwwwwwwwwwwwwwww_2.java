/*
 * Collects unrelated stateless static helpers. Most append pieces to a caller's StringBuilder,
 * sometimes logging or returning the result. Others build maps, JSON defaults and protobuf field
 * descriptors, read a binder from a parcel, or add string lengths. They share no fields, so each
 * one depends only on its arguments.
 */
package androidx.viewpager.widget;

import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;

import com.applovin.impl.i5;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.y4;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.adapters.ByteDanceMediationAdapter;
import com.applovin.shadow.okio.Path;
import com.bytedance.sdk.component.adexpress.dynamic.ro.yx;
import com.bytedance.sdk.openadsdk.ghy.owi.cbb;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Result;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static boolean Wwwww(yx item, String str) {
        // TextUtils.equals also returns true when both values are null.
        return TextUtils.equals(item.yw().owi(), str);
    }

    public static void Wwwwww(Throwable th) {
        Result.constructor_impl(new Result.Failure(th));
    }

    public static void Wwwwwww(StringBuilder sb, String str, ByteDanceMediationAdapter byteDanceMediationAdapter) {
        // The builder is changed in place and keeps str after logging, so reusing it repeats the
        // earlier text.
        sb.append(str);
        byteDanceMediationAdapter.log(sb.toString());
    }

    public static void Wwwwwwww(StringBuilder sb, String str, o logger, String str2) {
        // logger.a receives str2 first, then the builder's full text.
        sb.append(str);
        logger.a(str2, sb.toString());
    }

    public static void Wwwwwwwww(StringBuilder sb, String str, long j, String str2) {
        // For example, "took " with 15 and "ms" appends "took 15ms".
        sb.append(str);
        sb.append(j);
        sb.append(str2);
    }

    public static void Wwwwwwwwww(StringBuilder sb, String str, int i, String str2, String str3) {
        sb.append(str);
        sb.append(i);
        sb.append(str2);
        sb.append(str3);
    }

    public static void Wwwwwwwwwww(StringBuilder sb, String str, int i, String str2, int i2) {
        // For example, "w=" with 3, ", h=" and 4 appends "w=3, h=4".
        sb.append(str);
        sb.append(i);
        sb.append(str2);
        sb.append(i2);
    }

    public static void Wwwwwwwwwwww(StringBuilder sb, MaxAdListener maxAdListener, o logger, String str) {
        // The listener is appended through String.valueOf, so null appears as "null".
        sb.append(maxAdListener);
        logger.a(str, sb.toString());
    }

    public static void Wwwwwwwwwwwww(StringBuilder sb, int i, String str, int i2, String str2) {
        sb.append(i);
        sb.append(str);
        sb.append(i2);
        sb.append(str2);
    }

    public static void Wwwwwwwwwwwwww(String str, String str2, o logger, String str3) {
        // A fresh builder is used, so no caller buffer changes, and a null str throws
        // NullPointerException.
        logger.a(str3, new StringBuilder(str).append(str2).toString());
    }

    public static void Wwwwwwwwwwwwwww(MaxAdFormat maxAdFormat, StringBuilder sb, String str) {
        sb.append(maxAdFormat.getLabel());
        sb.append(str);
    }

    public static void Wwwwwwwwwwwwwwww(Bundle bundle, String str) {
        // The key stores the time read from zzt.zzk() at the moment of the call.
        bundle.putLong(str, zzt.zzk().currentTimeMillis());
    }

    public static void Wwwwwwwwwwwwwwwww(int i, HashMap hashMap, String str, int i2, String str2) {
        // The ints are boxed, and if both keys are equal, i2 replaces i.
        hashMap.put(str, i);
        hashMap.put(str2, i2);
    }

    public static JSONObject Wwwwwwwwwwwwwwwwww(String str, i5 source) {
        // A new empty JSONObject is passed as the fallback argument to source.a.
        return source.a(str, new JSONObject());
    }

    public static JSONArray Wwwwwwwwwwwwwwwwwww(String str, JSONObject jSONObject) {
        // A new empty JSONArray is passed as the fallback argument.
        return JsonUtils.getJSONArray(jSONObject, str, new JSONArray());
    }

    public static HashMap Wwwwwwwwwwwwwwwwwwww(String str, String str2) {
        // Returns a new mutable map with a single entry.
        HashMap hashMap = new HashMap<>();
        hashMap.put(str, str2);
        return hashMap;
    }

    // Joins the sequences with commas.
    public static String Wwwwwwwwwwwwwwwwwwwww(CharSequence[] charSequenceArr) {
        // An empty array gives "", and writing the first element before the loop keeps commas only
        // between elements, so {"a","b","c"} gives "a,b,c".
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

    public static String Wwwwwwwwwwwwwwwwwwwwww(Throwable th, StringBuilder sb) {
        // A null message is appended as "null".
        sb.append(th.getMessage());
        return sb.toString();
    }

    public static String Wwwwwwwwwwwwwwwwwwwwwww(StringBuilder sb, String str, int i, String str2) {
        sb.append(str);
        sb.append(i);
        sb.append(str2);
        return sb.toString();
    }

    public static String Wwwwwwwwwwwwwwwwwwwwwwww(Exception exc, StringBuilder sb) {
        sb.append(exc.getMessage());
        return sb.toString();
    }

    public static String Wwwwwwwwwwwwwwwwwwwwwwwww(Path path, String str) {
        // Produces str followed by the path's text.
        return new StringBuilder(str).append(path).toString();
    }

    public static String Wwwwwwwwwwwwwwwwwwwwwwwwww(long j, String str, StringBuilder sb) {
        // For example, "id=" with 42 appends "id=42" and returns the whole buffer.
        sb.append(str);
        sb.append(j);
        return sb.toString();
    }

    public static String Wwwwwwwwwwwwwwwwwwwwwwwwwww(long j, String str, String str2) {
        return new StringBuilder(str).append(j).append(str2).toString();
    }

    public static FieldDescriptor Wwwwwwwwwwwwwwwwwwwwwwwwwwww(int i, FieldDescriptor.Builder builder) {
        // The tag i becomes the field's protobuf property.
        return builder.withProperty(AtProtobuf.builder().tag(i).build()).build();
    }

    public static IObjectWrapper Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(Parcel parcel) {
        IObjectWrapper iObjectWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled after the read, so the caller must not use it afterward.
        parcel.recycle();
        return iObjectWrapper;
    }

    public static cbb Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String str) {
        cbb result = new cbb();
        result.owi(str);
        return result;
    }

    public static y4 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String str, long j, TimeUnit timeUnit) {
        // For example, 2 with SECONDS becomes 2000L before it is boxed.
        return y4.a(str, Long.valueOf(timeUnit.toMillis(j)));
    }

    public static int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int i, String str) {
        // String.valueOf turns null into "null", which counts as 4, and "abc" with 10 gives 13.
        return String.valueOf(str).length() + i;
    }

    public static int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int i, int i2, String str) {
        // A null str throws NullPointerException.
        return str.length() + i + i2;
    }

    public static int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int i, int i2) {
        // Counts the digits of i, including any minus sign, so -42 with 5 gives 8.
        return String.valueOf(i).length() + i2;
    }
}
