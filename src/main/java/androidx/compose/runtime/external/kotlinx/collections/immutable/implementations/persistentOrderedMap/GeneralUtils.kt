/*
 * Holds standalone top-level helpers that share no state: float and double formulas, integer hash
 * mixing, list lookups counted from the end, and string assembly through StringBuilder. Helpers
 * that take a builder append to it in place, so the caller's builder keeps the added text.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.snapshots.unsupported
import androidx.compose.ui.node.LayoutNode
import java.io.File
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory

/**
 * Computes (c - a*b)/d, so a=2, b=3, c=10, d=2 gives 2; float division by zero gives infinity or
 * NaN instead of throwing.
 */
fun solveForFloat(a: Float, b: Float, c: Float, d: Float): Float {
    return (c - a * b) / d
}

/**
 * The Throwable is created only to capture the current call stack, so its first frame is normally
 * this function.
 */
fun captureStackTrace(): Array<StackTraceElement> {
    return Throwable().stackTrace
}

/**
 * A null argument is appended as the text "null".
 */
fun appendFour(builder: StringBuilder, a: String?, b: String?, c: String?, d: String?) {
    builder.append(a).append(b).append(c).append(d)
}

fun appendThree(builder: StringBuilder, a: String?, b: String?, c: String?) {
    builder.append(a).append(b).append(c)
}

fun createMutablePropertyReference(ownerClass: Class<*>, name: String, signature: String, flags: Int, reflectionFactory: ReflectionFactory): MutablePropertyReference1Impl {
    return MutablePropertyReference1Impl(ownerClass, name, signature, flags)
}

internal fun unsupportedOperation(): KotlinNothingValueException {
    unsupported()
    return KotlinNothingValueException()
}

fun concatFive(a: String, b: String?, c: String?, d: String?, e: String?): StringBuilder {
    return StringBuilder(a).append(b).append(c).append(d).append(e)
}

fun newBuilderWithLong(first: String, value: Long, second: String?): StringBuilder {
    return StringBuilder(first).append(value).append(second)
}

/**
 * The value goes in after c, not first: value=7, a="x", b="y", c="z", d="!" gives "xyz7!".
 */
fun newBuilderWithInt(value: Int, a: String, b: String?, c: String?, d: String?): StringBuilder {
    return StringBuilder(a).append(b).append(c).append(value).append(d)
}

fun appendListAndChar(builder: StringBuilder, list: List<*>?, char: Char): String {
    return builder.append(list).append(char).toString()
}

fun appendIntegerAndChar(builder: StringBuilder, value: Int?, char: Char): String {
    return builder.append(value).append(char).toString()
}

fun appendSubstringFrom(builder: StringBuilder, start: Int, sequence: String): String {
    return builder.append(sequence.substring(start)).toString()
}

/**
 * A null a becomes "null" through Kotlin's nullable toString.
 */
fun concatThree(a: String?, b: String?, c: String?): String {
    return a.toString() + b + c
}

fun concatWithLong(first: String, value: Long, second: String?): String {
    return StringBuilder(first).append(value).append(second).toString()
}

fun appendChar(first: String, char: Char): String {
    return StringBuilder(first).append(char).toString()
}

fun appendObjectThenString(value: Any?, after: String?, builder: StringBuilder): String {
    return builder.append(value).append(after).toString()
}

fun concatFile(value: File?, before: String): String {
    return StringBuilder(before).append(value).toString()
}

/**
 * The after text goes in before the value: builder "a", after="b", value=5 gives "ab5".
 */
fun appendLongAfterString(value: Long, after: String?, builder: StringBuilder): String {
    return builder.append(after).append(value).toString()
}

/**
 * Integer.toHexString reads value as unsigned, in lowercase without leading zeros: 255 gives "ff"
 * and -1 gives "ffffffff".
 */
fun appendHex(value: Int, prefix: StringBuilder): String {
    return prefix.append(Integer.toHexString(value)).toString()
}

fun concatWithIntThree(prefixValue: Int, prefix: String, suffixText: String?, suffix: String?): String {
    return StringBuilder(prefix).append(prefixValue).append(suffixText).append(suffix).toString()
}

/**
 * Drops start characters from the front and end characters from the back: "abcdef" with start=1,
 * end=2 gives "bcd"; it throws if start exceeds text.length - end.
 */
fun substringTrimEnd(end: Int, start: Int, text: String): String {
    return text.substring(start, text.length - end)
}

fun appendCharAfter(value: Char, prefix: String, after: String?): String {
    return StringBuilder(prefix).append(after).append(value).toString()
}

/**
 * The index counts from the end, so 1 removes the last element.
 */
fun removeFromEnd(list: MutableVector<*>, index: Int): Any? {
    return list.removeAt(list.size - index)
}

/**
 * Index 1 reads the last element; index 0 points past the end and throws
 * IndexOutOfBoundsException.
 */
fun getFromEnd(index: Int, list: ArrayList<*>): Any? {
    return list[list.size - index]
}

internal fun aggregateChildKinds(node: LayoutNode): Int {
    return node.nodes.head.aggregateChildKindSet
}

/**
 * Long.hashCode folds the high and low 32 bits together; x=1, hash=2, multiplier=31 gives 93, and
 * larger products wrap on Int overflow.
 */
fun hashLongMix(x: Long, hash: Int, multiplier: Int): Int {
    return (x.hashCode() + hash) * multiplier
}

fun hashListMix(hash: Int, multiplier: Int, list: List<*>): Int {
    return (list.hashCode() + hash) * multiplier
}

/**
 * Integer division truncates toward zero: 7+4-1=10, divided by 3, gives 3; divide=0 throws
 * ArithmeticException.
 */
fun sumMinusOverDivide(a: Int, b: Int, minus: Int, divide: Int): Int {
    return (a + b - minus) / divide
}

/**
 * Uses the same numerator as solveForFloat but multiplies instead of dividing: a=2, b=3, c=10,
 * factor=0.5 gives 2.
 */
fun scaleFloat(a: Float, b: Float, c: Float, factor: Float): Float {
    return (c - a * b) * factor
}

/**
 * For a=5, b=1, c=2, d=3 the result is (5-1)*2+3 = 11.
 */
fun affineDouble(a: Double, b: Double, c: Double, d: Double): Double {
    return (a - b) * c + d
}
