/*
 * Provides stateless helpers gathered in one object: string joiners, three senders that pass a key
 * and a prefixed string to a, b or c on a p9, Compose PathBuilder steps, and small map, Result and
 * arithmetic helpers. Helpers that take a PathBuilder or StringBuilder change the caller's
 * builder. The order of calls therefore decides the final node list or text. The node-returning
 * path helpers add a close node, so they belong at the end of a subpath.
 */
package app.util

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import com.inmobi.media.gi
import com.inmobi.media.l1_2
import com.inmobi.media.p9
import kotlinx.coroutines.CoroutineScope

/**
 * Small shared helpers: building Compose vector paths, concatenating strings,
 * filling maps, wrapping failures as results and a little arithmetic.
 */
object PathStringUtils {

    /**
     * True only when target is a followed by b in that order; with a "ab" and b "c", "abc" matches
     * but "cab" does not.
     */
    fun isConcatenationEqual(a: String, b: String, target: String): Boolean {
        return target == a + b
    }

    /**
     * Plain Int sum: length 3 and fromIndex 2 with "xy" gives 7.
     */
    fun lengthPlusOffsets(length: Int, fromIndex: Int, string: String): Int {
        return string.length + length + fromIndex
    }

    /**
     * The runtime class name comes first and prefix follows, so an Int yields "java.lang.Integer"
     * and then prefix.
     */
    fun prefixWithNumberClassName(prefix: String, number: Number): String {
        return number::class.java.name + prefix
    }

    fun concatIntAndString(value: Int, prefix: String): String {
        return prefix + value
    }

    fun appendIntsAndStrings(
        value: Int,
        secondValue: Int,
        suffix1: String,
        suffix2: String,
        sb: StringBuilder
    ): String {
        // Appends in the order suffix1, value, suffix2, secondValue, and returns all of sb,
        // including any earlier text.
        sb.append(suffix1).append(value).append(suffix2).append(secondValue)
        return sb.toString()
    }

    fun appendLongAndString(l: Long, suffix: String, sb: StringBuilder): String {
        sb.append(l).append(suffix)
        return sb.toString()
    }

    fun appendIntAndChar(sb: StringBuilder, type: Int, character: Char): String {
        sb.append(type).append(character)
        return sb.toString()
    }

    fun concatThreeStrings(s1: String, s2: String, s3: String): String {
        return s1 + s2 + s3
    }

    fun appendBooleanAndString(sb: StringBuilder, isHLS: Boolean, suffix: String): String {
        sb.append(isHLS).append(suffix)
        return sb.toString()
    }

    /**
     * The text after prefix comes from gi's toString.
     */
    fun appendObjectToString(objToAppend: gi, prefix: String): String {
        return prefix + objToAppend
    }

    fun concatWithBoolean(suffix: String, isInteractive: Boolean): String {
        return suffix + isInteractive
    }

    fun sendConcatenatedValue(
        prefix: String,
        value: l1_2,
        sender: p9,
        key: String
    ) {
        // The key is passed first and the joined text second; sendJoinedValue and
        // publishConcatenatedValue follow the same shape with b and c.
        sender.a(key, prefix + value)
    }

    fun sendJoinedValue(prefix: String, value: String, sender: p9, key: String) {
        val message = prefix + value
        sender.b(key, message)
    }

    fun publishConcatenatedValue(
        prefix: String,
        value: l1_2,
        sender: p9,
        key: String
    ) {
        sender.c(key, prefix + value)
    }

    fun createMovePath(x: Float, y: Float): PathBuilder {
        // A new builder is created on each call, so the move is always its first node.
        val builder = PathBuilder()
        builder.moveTo(x, y)
        return builder
    }

    fun createLinePath(x1: Float, y1: Float, x2: Float, y2: Float): PathBuilder {
        // The absolute line starts at the point set by the fresh move.
        val builder = createMovePath(x1, y1)
        builder.lineTo(x2, y2)
        return builder
    }

    fun createRelativeLinePath(x1: Float, y1: Float, x2: Float, y2: Float): PathBuilder {
        val builder = createMovePath(x1, y1)
        // x2 and y2 are offsets from (x1, y1), so arguments 1, 1, 2, 0 end the line at (3, 1).
        builder.lineToRelative(x2, y2)
        return builder
    }

    fun lineVerticalClosePath(builder: PathBuilder, x1: Float, y1: Float, x2: Float) {
        builder.lineTo(x1, y1)
        // The vertical step is relative to y1, so y1 2 and x2 3 reach (x1, 5) before close returns
        // to the subpath start.
        builder.verticalLineToRelative(x2)
        builder.close()
    }

    fun moveThenHorizontalVertical(
        builder: PathBuilder,
        x1: Float,
        y1: Float,
        x2: Float,
        y2: Float
    ) {
        builder.moveTo(x1, y1)
        // The relative steps chain: from (1, 1), x2 4 and then y2 2 end at (5, 3).
        builder.horizontalLineToRelative(x2)
        builder.verticalLineToRelative(y2)
    }

    fun closedLinePathNodes(
        builder: PathBuilder,
        x1: Float,
        y1: Float,
        x2: Float,
        y2: Float
    ): List<PathNode> {
        builder.lineTo(x1, y1)
        builder.lineTo(x2, y2)
        builder.close()
        // Returns the builder's whole node list, including nodes added before this call.
        return builder.nodes
    }


    fun relativeLinePathNodes(
        builder: PathBuilder,
        x1: Float,
        y1: Float,
        x2: Float,
        y2: Float
    ): List<PathNode> {
        builder.lineToRelative(x1, y1)
        builder.lineToRelative(x2, y2)
        builder.close()
        return builder.nodes
    }

    fun relativeCurveClosedPath(
        builder: PathBuilder,
        x1: Float, y1: Float,
        x2: Float, y2: Float
    ): List<PathNode> {
        // x1, y1 is the second control point and x2, y2 the end point, both relative to the
        // current point. The first control point is reflected from the previous curve.
        builder.reflectiveCurveToRelative(x1, y1, x2, y2)
        builder.close()
        return builder.nodes
    }

    fun rememberCoroutineScopeCanceller(
        scope: CoroutineScope,
        composer: Composer
    ):CompositionScopedCoroutineScopeCanceller {
        val wrapper = CompositionScopedCoroutineScopeCanceller(scope)
        // Writes the wrapper into the composer's current remember slot, so where this runs in
        // composition decides which slot it replaces.
        composer.updateRememberedValue(wrapper)
        return wrapper
    }

    fun createSingleEntryMap(key: String, value: String): HashMap<String, String> {
        return hashMapOf<String, String>().apply {
            put(key, value)
        }
    }

    fun putBothKeysAndReturnKey(a: Int, b: Int?, v1: String, v2: String, map: HashMap<Int?, String>): Int {
        // b is stored first, so when a equals b, v2 overwrites v1. A null b becomes a null key.
        map[b] = v1
        map[a] = v2
        return a
    }

    fun wrapExceptionAsResult(exception: Exception): Result<Any?> {
        // Returns a failed Result instead of throwing; callers read the exception through
        // exceptionOrNull.
        return Result.failure(exception)
    }

    fun wrapThrowableAsResult(throwable: Throwable): Result<Any?> {
        return Result.failure(throwable)

    }

    fun hashBytesScaled(bytes: ByteArray, offset: Int, factor: Int): Int {
        // The hash depends on the array contents, not its identity; the sum and the product wrap
        // on Int overflow.
        return (offset + bytes.contentHashCode()) * factor
    }

    fun sinScaledPlusOffset(angle: Double, amplitude: Double, offset: Double): Double {
        // angle is in radians, because Math.sin expects radians.
        return amplitude * Math.sin(angle) + offset
    }
}
