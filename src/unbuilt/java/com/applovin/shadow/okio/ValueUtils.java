/*
 * Static helpers that share no state, so they can be called in any order. Each one forwards its
 * arguments to a single library or SDK call, builds a message string, or does small integer
 * arithmetic. The size helpers add the result of an external call to plain byte counts. The string
 * helpers append their arguments in a fixed order that often differs from the parameter order.
 */
package com.applovin.shadow.okio;

import android.os.Parcel;
import android.text.TextUtils;

import com.bytedance.sdk.component.adexpress.dynamic.ro.yx;
import com.bytedance.sdk.openadsdk.ghy.owi.cbb;
import com.ralrero.protobuf.F_2;
import com.ralrero.protobuf.GeneratedMessageV3;
import com.ralrero.protobuf.Struct;
import com.ralrero.protobuf.Wwwwwwwww_2;
import com.ralrero.protobuf.m_2;
import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzdzg;
import com.google.android.gms.internal.ads.zzeg;
import com.google.android.gms.internal.ads.zzidj;
import com.google.android.gms.internal.consent_sdk.zzpv;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;

import org.json.JSONObject;

public abstract class ValueUtils {

  /**
   * Adds the value zzpv.zzC returns for tagSize to the two other counts; int addition wraps
   * silently on overflow.
   */
  public static int sumFieldSizes(int tagSize, int valueSize, int byteCount) {
    return zzpv.zzC(tagSize) + valueSize + byteCount;
  }

  /**
   * String.valueOf turns a null error into the text "null" instead of throwing, but prefix must be
   * non-null because concat is called on it.
   */
  public static void sendConcatenatedMessage(String error, String prefix, String tag) {
    zzeg.zzc(tag, prefix.concat(String.valueOf(error)));
  }

  /**
   * Integer division truncates before doubling, e.g. a=7, b=2, offset=1 gives 3+3+1=7; b of zero
   * throws ArithmeticException.
   */
  public static int quotientDoubledPlus(int a, int b, int offset) {
    int div = a / b;
    return div + div + offset;
  }

  /**
   * optBoolean gives false for a missing or non-boolean key, so an expected FALSE also matches an
   * absent key; a null expected throws NullPointerException.
   */
  public static boolean jsonBooleanEquals(JSONObject json, String key, Boolean expected) {
    return expected.equals(json.optBoolean(key));
  }

  /**
   * TextUtils.equals counts two nulls as equal.
   */
  public static boolean matchesAdName(yx ad, String name) {
    return TextUtils.equals(ad.yw().owi(), name);
  }

  public static void wrapFailure(Throwable e) {
    Result.constructor_impl(new Result.Failure(e));
  }

  /**
   * The message is suffix followed by prefix, logged with name as the tag.
   */
  public static void logWarning(String suffix, String prefix, String name) {
    Log.w(name, new StringBuilder(suffix).append(prefix).toString());
  }

  /**
   * The time is read from the clock that zzt.zzk() returns, in milliseconds.
   */
  public static void recordTimestamp(String name, zzdzg store) {
    store.zzf(name, zzt.zzk().currentTimeMillis());
  }

  /**
   * Returns normally only for null; any other value throws ClassCastException.
   */
  public static void requireNull(Object value) {
    if (value != null) {
      throw new ClassCastException();
    }
  }

  /**
   * The caller's builder keeps the added text, and the report sends the builder's whole contents,
   * including anything it held before.
   */
  public static void appendAndReport(int suffix, String prefix, String tag, StringBuilder sb) {
    sb.append(prefix);
    sb.append(suffix);

    zzeg.zzc(tag, sb.toString());
  }

  /**
   * Appends in the order prefix, suffix, separator, error, e.g. ("Code ", 5, ": ", "fail") adds
   * "Code 5: fail".
   */
  public static void appendFourParts(int suffix, String prefix, String separator, String error, StringBuilder sb) {
    sb.append(prefix);
    sb.append(suffix);
    sb.append(separator);
    sb.append(error);
  }

  public static void logWarningWithCode(int suffix, String prefix, String name) {
    Log.w(name, new StringBuilder(prefix).append(suffix).toString());
  }

  /**
   * key is written first, so if key equals key1 the second put replaces scaledValue with the boxed
   * value.
   */
  public static void putTwoEntries(int value, Integer scaledValue, String key, String key1, HashMap map) {
    map.put(key, scaledValue);

    map.put(key1, value);
  }

  /**
   * Appends in the order separator, prefix, error, suffix, e.g. prefix=1, suffix=2, separator="(",
   * error="," adds "(1,2".
   */
  public static void appendIntPair(int prefix, int suffix, String separator, String error, StringBuilder sb) {
    sb.append(separator);
    sb.append(prefix);
    sb.append(error);
    sb.append(suffix);
  }

  public static void reportIntPair(int prefix, int suffix, String separator, String tag) {

    zzeg.zzc(tag, new StringBuilder(prefix).append(separator).append(suffix).toString());
  }

  public static Iterator entryIterator(F_2 source) {

    return source.Wwwwwwwwwwwwwwwwwwwwwwwwwww().entrySet().iterator();
  }

  /**
   * The key text comes first, then the string form of other.
   */
  public static String concatPath(Path other, String key) {
    return new StringBuilder(key).append(other).toString();
  }

  /**
   * Returns the builder's entire contents, not only the three appended parts.
   */
  public static String appendIntSandwich(int value, String first, String last, StringBuilder sb) {
    sb.append(first);
    sb.append(value);

    sb.append(last);

    return sb.toString();
  }

  /**
   * zzh.zzh gets the command name, stage and list before the read; list.get throws
   * IndexOutOfBoundsException for an index outside the list.
   */
  public static Object getListItem(zzbl command, int stage, List list, int index) {
    zzh.zzh(command.name(), stage, list);
    return list.get(index);
  }

  public static FieldDescriptor withTag(int value, FieldDescriptor.Builder builder) {
    return builder.withProperty(AtProtobuf.builder().tag(value).build())
        .build();
  }

  /**
   * The binder is read before recycle because a recycled parcel must not be read again.
   */
  public static IObjectWrapper readBinderAndRecycle(Parcel obj) {
    IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(obj.readStrongBinder());
    obj.recycle();

    return asInterface;
  }

  public static Struct mergeStructs(Struct a, Struct b) {
    // Fields set in b are merged over a copy of a, and buildPartial skips the initialization check
    // that build would run.
    return Struct.newBuilder(a).mergeFrom(b).buildPartial();
  }

  public static cbb createWithName(String obj) {
    cbb result = new cbb();
    result.owi(obj);
    return result;
  }

  /**
   * Writes element i as a string field under fieldNumber, then returns size + tag as the new
   * running total.
   */
  public static int writeStringField(m_2 value, int i, Wwwwwwwww_2 output, int fieldNumber, int size, int tag) throws IOException {
    GeneratedMessageV3.writeString(output, fieldNumber, value.getRaw(i));
    return size + tag;
  }

  public static int computeStringFieldSize(m_2 value, int i, int size) {
    return GeneratedMessageV3.computeStringSizeNoTag(value.getRaw(i)) + size;
  }

  /**
   * The cast keeps only the low 32 bits, so comparing back catches out-of-range input, e.g. 2^31
   * casts to -2^31 and throws.
   */
  public static int toIntExact(long value) {
    int i = (int) value;
    if (value != i) {
      throw new ArithmeticException();
    }
    return i;
  }

  /**
   * e.g. b=2, width=300, total=4, sw=10, h=100 gives 600/4+10=160, which beats 100; a total of
   * zero throws.
   */
  public static int maxScaled(int b, int width, int total, int sw, int h) {
    return Math.max((b * width) / total + sw, h);
  }

  public static int sumTaggedSizes(int paddingWidth, int displayHeight, int width, int tagSize) {
    return zzidj.zzF(paddingWidth) + displayHeight + width + tagSize;
  }

  public static int sumTaggedSize(int tag, int size, int extra) {
    return zzidj.zzF(tag) + size + extra;
  }

  /**
   * The length counts a minus sign, e.g. -42 gives 3 plus errorCode.
   */
  public static int decimalLengthPlus(int displayWidth, int errorCode) {
    return String.valueOf(displayWidth).length() + errorCode;
  }
}
