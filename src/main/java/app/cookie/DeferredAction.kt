package app.cookie

import coil3.fetch.Fetcher
import kotlin.reflect.KClass

/**
 * Runs one of several stored calls, chosen by kind, with first and second as its two arguments.
 * Kind 13 is the image loader's fetcher entry: a one-pair list of the fetcher factory (first) and
 * the data type it fetches (second).
 */
class DeferredAction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            13 -> listOf(Pair(first as Fetcher.Factory<*>, second as KClass<*>))
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
