/*
 * Thin top-level helpers that assemble strings from parts and pass them, or other arguments, to
 * calls on imported objects, so a call site needs one call instead of several. Some build a fresh
 * StringBuilder from a prefix, while those that take a builder argument append to it in place, so
 * the caller's builder keeps the added text. Others make a fixed sequence of calls, such as
 * repeated nullField or verify calls, before returning. The helpers share no state of their own.
 */
package com.mbridge.msdk.activity

import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space
import com.ralrero.protobuf.StringValue
import com.mbridge.msdk.foundation.controller.c_2
import com.mbridge.msdk.foundation.same.image.b_2
import com.mbridge.msdk.foundation.same.report.l_2
import com.mbridge.msdk.foundation.tools.q0_2
import com.mbridge.msdk.foundation.tools.v0_2
import com.mbridge.msdk.setting.g_2
import com.mbridge.msdk.setting.h_2
import com.yandex.div.internal.Assert
import com.yandex.div.internal.parser.JsonPropertyParser
import com.yandex.div.internal.template.Field
import com.yandex.div.json.ParsingErrorLogger
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.ParsingContext
import com.yandex.div2.DivVisibility
import io.privonor.joshi.JsonUtf8Reader
import io.bidmachine.media3.common.Wwwwwwwwwwwwwwwwwwwww
import io.bidmachine.media3.common.Wwwwwwwwwwwwwwwwwwwwww
import org.json.JSONObject
import loader.AdLoader
import sg.bigo.ads.bm.a_2
import diagnostics.Checks
import diagnostics.ErrorReporter
import callback.ResultCallback

fun reportWithBuilder(
    errorCode: Int,
    messageResId: Int,
    prefix: String,
    suffix: String,
    builder: StringBuilder,
    ) {
    // The prefix goes into the caller's builder, not a copy, and the fourth argument is the
    // builder's whole text, with any earlier content before the prefix.
    builder.append(prefix)
    a_2.a(errorCode, messageResId, suffix, builder.toString())
}

fun reportConcatenated(errorCode: Int, messageResId: Int, value: String?, prefix: String, tag: String) {
    // Kotlin renders a null value as "null" here, so prefix "id=" with null gives "id=null".
    a_2.a(errorCode, messageResId, tag, prefix + value)
}

fun logInfo(prefix: String, message: String, tag: String) {
    // A new builder is used, so nothing outside changes; prefix "a: " and message "b" give "a: b".
    q0_2.a(tag, StringBuilder(prefix).append(message).toString())
}

fun logErrorWithMessage(prefix: String, message: String, tag: String) {
    q0_2.b(tag, StringBuilder(prefix).append(message).toString())
}

fun logErrorWithThrowable(prefix: String, tag: String, error: Throwable) {
    // Appending the Throwable uses its toString(), which by default gives the class name and, if
    // present, the message, but not the stack trace.
    q0_2.b(tag, StringBuilder(prefix).append(error).toString())
}

/**
 * The result is read only for its exception: a success passes null, a failure its exception, while
 * value is passed as given.
 */
fun forwardResult(result: Result<*>, value: Any?) {
    ResultCallback.onResult(value, result.exceptionOrNull())
}

fun Throwable.appendAndInfo(sb: StringBuilder, tag: String) {
    // The builder is changed in place, and a null message is appended as the text "null".
    sb.append(message)
    q0_2.a(tag, sb.toString())
}

fun failWithValue(prefix: String, value: Long, suffix: String) {
    // Example: prefix "size ", value 5 and suffix " too big" give "size 5 too big".
    Assert.fail(StringBuilder(prefix).append(value).append(suffix).toString())
}

fun Exception.appendAndError(sb: StringBuilder, tag: String) {
    sb.append(message)
    q0_2.b(tag, sb.toString())
}

fun putEntries(key: String, value: String, map: MutableMap<String, String>, numberKey: String, number: Int) {
    // The number is stored as decimal text; if numberKey equals key, this second put overwrites
    // the first.
    map[key] = value
    map[numberKey] = number.toString()
}

fun addSpace(width: Int, height: Int, weight: Float, container: sg.bigo.ads.p.a_2, space: Space) {
    container.addView(space, LinearLayout.LayoutParams(width, height, weight))
}

fun imageInstance(): b_2 = b_2.a(c_2.n().d())

fun reportReporterError(code: Int, message: String) {
    // No separator is added, so message "code=" and code 3 give "code=3".
    ErrorReporter.report("$message$code")
}

fun buildReportRequest(key: String): l_2 = l_2.b_2(key).a()

fun alignToHashedId(target: String, startIndex: Int, params: RelativeLayout.LayoutParams, verb: Int) {
    // The rule's anchor id is the hash of the substring from startIndex, so equal suffixes give
    // the same id; a startIndex larger than the string's length throws
    // StringIndexOutOfBoundsException.
    params.addRule(verb, target.substring(startIndex).hashCode())
}

fun loadStore(store: h_2): g_2 = store.d(c_2.n().b())

fun roundToPixels(value: Float): Int =
    v0_2.a(c_2.n().d(), value)

/**
 * The failure is the function's only argument, and its return value is dropped.
 */
fun invokeWithFailure(error: Exception, function: Function1<Result<Any?>, Any?>) {
    function.invoke(Result.failure(error))
}

fun loadWrapped(source: Wwwwwwwwwwwwwwwwwwwwww, loader: AdLoader) {
    // The loader receives the wrapper around source, not source itself.
    loader.load(Wwwwwwwwwwwwwwwwwwwww(source))
}

fun constantVisibility(
    companion: Expression.Companion,
    visibility: DivVisibility,
    logger: ParsingErrorLogger,
    mask: Int,
    marker: Any?,
    ) {
    // Bit 1 of the mask selects the default logger, as a default-argument call does
    if (mask and 2 != 0) companion.constant(visibility) else companion.constant(visibility, logger)
}

fun createNullFields(companion: Field.Companion, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
    companion.nullField<Any>(first)
    companion.nullField<Any>(second)
    companion.nullField<Any>(third)
    companion.nullField<Any>(fourth)
}

fun verifyAll(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
    // Values are checked in argument order, so if one verify call throws, the later values are not
    // checked.
    Checks.verify(first)
    Checks.verify(second)
    Checks.verify(third)
    Checks.verify(fourth)
    Checks.verify(fifth)
}

fun jsonWithProperty(context: ParsingContext, key: String, value: String): JSONObject {
    val json = JSONObject()
    // The object is new on each call, so it holds only what this write adds.
    JsonPropertyParser.write(context, json, key, value)
    return json
}

fun unsupportedAfterThreeNullFields(
    companion: Field.Companion,
    first: Boolean,
    second: Boolean,
    third: Boolean,
    message: String,
    ): UnsupportedOperationException {
    // The exception is returned, not thrown, so the caller must throw it; the three nullField
    // calls have already run by then.
    companion.nullField<Any>(first)
    companion.nullField<Any>(second)
    companion.nullField<Any>(third)
    return UnsupportedOperationException(message)
}

fun unsupportedAfterTwoNullFields(
    companion: Field.Companion,
    first: Boolean,
    second: Boolean,
    message: String,
    ): UnsupportedOperationException {
    companion.nullField<Any>(first)
    companion.nullField<Any>(second)
    return UnsupportedOperationException(message)
}

fun unsupportedAfterNullField(companion: Field.Companion, first: Boolean, message: String): UnsupportedOperationException {
    companion.nullField<Any>(first)
    return UnsupportedOperationException(message)
}

fun notifyAndStartBuilder(
    error: Throwable,
    component: com.mbridge.msdk.video.bt.component.a_2,
    target: Any?,
    prefix: String,
    ): StringBuilder {
    // The component may receive a null message, and the returned builder is new and holds only the
    // prefix.
    component.a(target, error.message)
    return StringBuilder(prefix)
}

/**
 * Example: prefix "x ", IOException("bad"), middle " at " and suffix "y" give "x
 * java.io.IOException: bad at y".
 */
fun joinWithThrowable(prefix: String, error: Throwable, middle: String, suffix: String): String =
    StringBuilder(prefix).append(error).append(middle).append(suffix).toString()

fun appendPath(reader: JsonUtf8Reader, builder: StringBuilder): String {
    // The reader's path is appended to the caller's builder in place, and the result includes any
    // text the builder already held.
    builder.append(reader.path)
    return builder.toString()
}

/**
 * The builder starts as a copy of value and other is merged in, so set fields of other take
 * precedence; buildPartial skips the check that build() makes.
 */
fun mergeStringValues(value: StringValue, other: StringValue): StringValue =
    StringValue.newBuilder(value).mergeFrom(other).buildPartial()
