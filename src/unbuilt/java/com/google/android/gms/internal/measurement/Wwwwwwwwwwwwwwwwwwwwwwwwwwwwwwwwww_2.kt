/*
 * Top-level helper functions, each standalone, that pass caller-supplied values into single calls
 * on other classes. They concatenate strings for tag-keyed calls on q0_2, deliver a value or an
 * exception to a Result callback, build but do not throw UnsupportedOperationException, and add
 * integers after a static call. The functions share no state, so they can be called in any order.
 * Three of them start from c_2.n() and take different values from it.
 */
package com.google.android.gms.internal.measurement

import util.Preconditions
import android.widget.RelativeLayout
import com.mbridge.msdk.foundation.controller.c_2
import com.mbridge.msdk.foundation.same.image.b_2
import com.mbridge.msdk.foundation.same.report.l_2
import com.mbridge.msdk.foundation.tools.q0_2
import com.mbridge.msdk.foundation.tools.v0_2
import com.mbridge.msdk.setting.g_2
import com.mbridge.msdk.setting.h_2
import com.mbridge.msdk.video.bt.component.a_2
import com.google.android.gms.measurement.internal.zzio
import com.yandex.div.internal.Assert
import com.yandex.div.internal.parser.JsonPropertyParser
import com.yandex.div.internal.template.Field
import com.yandex.div.json.ParsingErrorLogger
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.ParsingContext
import com.yandex.div2.DivVisibility
import io.privonor.joshi.JsonUtf8Reader
import org.json.JSONObject

fun Wwwww(prefix: String, message: String, tag: String) {
    q0_2.a(tag, StringBuilder(prefix).append(message).toString())
}

fun Wwwwww(service: zzio, message: String) {
    service.zzaW().zzk().zza(message)
}

fun Wwwwwww(first: Int, second: Int, third: Int): Int {
    // Int addition wraps silently on overflow, so a large sum can come back negative.
    return com.google.android.gms.internal.play_billing.zzfc.zzy(first) + second + third
}

fun Wwwwwwww(unit: Unit, function: (Result<Any?>) -> Unit) {
    // The callback gets a successful Result holding Unit, so isSuccess is true and getOrNull
    // returns Unit.
    function.invoke(Result.success(unit))
}

fun Wwwwwwwww(e: Throwable, builder: StringBuilder, tag: String) {
    // This appends to the caller's builder, so it keeps the message afterwards. A null message
    // adds the text "null".
    builder.append(e.message)
    q0_2.a(tag, builder.toString())
}

fun Wwwwwwwwww(prefix: String, tag: String, e: Throwable) {
    // Appending the Throwable itself uses its toString, which gives the class name and then the
    // message when there is one.
    q0_2.b(tag, StringBuilder(prefix).append(e).toString())
}

fun Wwwwwwwwwww(prefix: String, message: String, tag: String) {
    q0_2.b(tag, StringBuilder(prefix).append(message).toString())
}

fun Wwwwwwwwwwww(prefix: String, value: Long, suffix: String) {
    Assert.fail(StringBuilder(prefix).append(value).append(suffix).toString())
}

fun Wwwwwwwwwwwww(
    s: String,
    start: Int,
    params: RelativeLayout.LayoutParams,
    rule: Int,
) {
    // The id is the hash of the suffix. For example, s "ab" with start 1 gives "b".hashCode(),
    // which is 98. A start greater than s.length makes substring throw before addRule runs.
    params.addRule(rule, s.substring(start).hashCode())
}

fun Wwwwwwwwwwwwww(
    e: Exception,
    function: (Result<Any?>) -> Unit,
) {
    // Mirrors the success wrapper: the callback gets Result.failure, so getOrNull returns null and
    // exceptionOrNull returns e.
    function.invoke(Result.failure(e))
}

fun Wwwwwwwwwwwwwww(e: Exception, builder: StringBuilder, tag: String) {
    builder.append(e.message)
    q0_2.b(tag, builder.toString())
}

fun Wwwwwwwwwwwwwwww(
    companion: Expression.Companion,
    visibility: DivVisibility,
    logger: ParsingErrorLogger,
    mask: Int,
    marker: Any?,
) {
    companion.constant(visibility, logger)
}

fun Wwwwwwwwwwwwwwwww(
    companion: Field.Companion,
    first: Boolean,
    second: Boolean,
    third: Boolean,
    fourth: Boolean,
) {
    companion.nullField(first)
    companion.nullField(second)
    companion.nullField(third)
    companion.nullField(fourth)
}

fun Wwwwwwwwwwwwwwwwww(service: zzio, message: String) {
    service.zzaW().zze().zza(message)
}

fun Wwwwwwwwwwwwwwwwwww(
    first: Int,
    second: Int,
    third: Int,
    fourth: Int,
    fifth: Int,
) {
    // The arguments are checked strictly in argument order.
    Preconditions.checkArg(first)
    Preconditions.checkArg(second)
    Preconditions.checkArg(third)
    Preconditions.checkArg(fourth)
    Preconditions.checkArg(fifth)
}

fun Wwwwwwwwwwwwwwwwwwww(
    context: ParsingContext,
    name: String,
    value: String,
): JSONObject {
    val obj = JSONObject()
    // The object is created empty for each call, so it holds only what write puts in it.
    JsonPropertyParser.write(context, obj, name, value)
    return obj
}

fun Wwwwwwwwwwwwwwwwwwwww(
    companion: Field.Companion,
    first: Boolean,
    second: Boolean,
    third: Boolean,
    message: String,
): UnsupportedOperationException {
    companion.nullField(first)
    companion.nullField(second)
    companion.nullField(third)
    // The exception is returned, not thrown, so the caller must throw it itself.
    return UnsupportedOperationException(message)
}

fun Wwwwwwwwwwwwwwwwwwwwww(
    companion: Field.Companion,
    first: Boolean,
    second: Boolean,
    message: String,
): UnsupportedOperationException {
    companion.nullField(first)
    companion.nullField(second)
    return UnsupportedOperationException(message)
}

fun Wwwwwwwwwwwwwwwwwwwwwww(
    companion: Field.Companion,
    first: Boolean,
    message: String,
): UnsupportedOperationException {
    companion.nullField(first)
    return UnsupportedOperationException(message)
}

fun Wwwwwwwwwwwwwwwwwwwwwwww(
    e: Throwable,
    logger: a_2,
    tag: Any?,
    message: String,
): StringBuilder {
    // e.message is passed as it is, so null reaches the call when the Throwable has no message.
    logger.a(tag, e.message)
    return StringBuilder(message)
}

fun Wwwwwwwwwwwwwwwwwwwwwwwww(
    prefix: String,
    e: Throwable,
    middle: String,
    suffix: String,
): String {
    // For example, prefix "a", IllegalStateException("x"), middle ": " and suffix "b" give
    // "ajava.lang.IllegalStateException: x: b".
    return StringBuilder(prefix).append(e).append(middle).append(suffix).toString()
}

fun Wwwwwwwwwwwwwwwwwwwwwwwwww(prefix: String, builder: StringBuilder): String {
    // The builder's current contents are copied, and the builder passed in is left unchanged.
    return StringBuilder(prefix).append(builder).toString()
}

fun Wwwwwwwwwwwwwwwwwwwwwwwwwww(
    reader: JsonUtf8Reader,
    builder: StringBuilder,
): String {
    // The reader's path is appended to the caller's builder, which still holds it after return.
    builder.append(reader.path)
    return builder.toString()
}

fun Wwwwwwwwwwwwwwwwwwwwwwwwwwww(factory: h_2): g_2 {
    return factory.d(c_2.n().b())
}

fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(s: String): l_2 {
    return l_2.b_2(s).a()
}

fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(): b_2 {
    return b_2.a(c_2.n().d())
}

// Unsigned comparison: flipping the sign bit maps unsigned order onto signed order.
fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(l: Long, l1: Long): Int {
    // For example, l = -1 becomes Long.MAX_VALUE and l1 = 1 becomes Long.MIN_VALUE + 1, so the
    // result is positive: -1 ranks above 1 as the unsigned maximum.
    return java.lang.Long.compare(l xor Long.MIN_VALUE, l1 xor Long.MIN_VALUE)
}

fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
    first: Int,
    second: Int,
    third: Int,
    fourth: Int,
): Int {
    // This is the same sum as the three-argument version, with a fourth addend.
    return com.google.android.gms.internal.play_billing.zzfc.zzy(first) + second + third + fourth
}

fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(first: Int, second: Int, third: Int): Int {
    // Same shape as the zzfc version, but the first term comes from zzlk.zzz.
    return zzlk.zzz(first) + second + third
}

fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(f: Float): Int {
    // The first argument is the same c_2.n().d() value used by the b_2 helper above.
    return v0_2.a(c_2.n().d(), f)
}
