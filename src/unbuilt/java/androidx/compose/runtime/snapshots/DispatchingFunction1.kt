/*
 * Wraps one function as a one-argument function whose tag picks how the argument is cast and
 * passed on, and what comes back: the callee's result, Unit, or a filtered exception or null.
 */
package androidx.compose.runtime.snapshots

import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteStatement
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.Wwwwwwwwwwwwwwwwwwwwwwwwww
import results.ResultBox

// Runs one of several wrapped operations, selected by the tag.
class DispatchingFunction1(
    @JvmField val function: (Any?) -> Any?,
    @JvmField val tag: Int
) : (Any?) -> Any? {
    /**
     * Each branch casts value to the type its tag expects, so a mismatched argument throws
     * ClassCastException, including in tag 3, where the cast sits outside runCatching.
     */
    override fun invoke(value: Any?): Any? {
        return when (tag) {
            0 -> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(function, value as SnapshotIdSet)
            1 -> RoomRawQuery.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(function, value as SQLiteStatement)
            // The function's return value is discarded, and this branch yields Unit.
            2 -> {
                function(value as Wwwwwwwwwwwwwwwwwwwwwwwwww)
                Unit
            }
            3 -> {
                val exception = value as Throwable
                // The transformed exception is kept only if its message still matches the original one
                runCatching {
                    val transformedException = function(exception) as Throwable
                    // The result is also kept when the new message equals the original's
                    // toString(); a throw from function, or a non-Throwable result, yields null.
                    if (exception.message != transformedException.message && transformedException.message != exception.toString()) null else transformedException
                }.getOrNull()
            }
            else -> {
                // Every tag other than 0 to 3, negatives included, lands here; the function's
                // return value is dropped.
                val result = value as Result<*>
                function(ResultBox(result))
                Unit
            }
        }
    }
}
