/*
 * Runs a suspending block until it succeeds, waiting a growing, optionally jittered backoff
 * between tries; a fatal error or running out of attempts rethrows the latest failure.
 */
package ads.network

import ads.util.checkResult
import kotlin.math.min
import kotlin.math.roundToLong
import kotlin.random.Random
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.delay

@Suppress("SameParameterValue")
internal suspend fun <T> retryWithBackoff(
    description: String?,
    initialDelayMs: Long = 0,
    maxAttempts: Int,
    initialBackoffMs: Long,
    maxBackoffMs: Long = 1.days.inWholeMilliseconds,
    backoffFactor: Double = 2.0,
    useJitter: Boolean = true,
    isFatal: suspend (Throwable) -> Boolean = { _: Throwable -> false },
    block: suspend () -> T,
): T {
    if (initialDelayMs > 0) {
        delay(initialDelayMs)
    }

    var currentDelayMs = initialBackoffMs
    // Zero or negative maxAttempts still allows one try.
    val attempts = maxOf(maxAttempts, 1)

    var lastError: Throwable? = null

    for (attempt in 0..<attempts) {
        if (attempt > 0) {
            // With a 100 ms initial backoff and factor 2, the first retry waits 50–150 ms with
            // jitter and the second 100–300 ms, each capped at maxBackoffMs and never below 1 ms.
            val delayMs = min(
                if (useJitter) {
                    (currentDelayMs * Random.nextDouble(0.5, 1.5))
                } else {
                    currentDelayMs.toDouble()
                },
                maxBackoffMs.toDouble()
            ).roundToLong().coerceAtLeast(1)

            currentDelayMs =
                min(currentDelayMs * backoffFactor, maxBackoffMs.toDouble()).roundToLong().coerceAtLeast(1)

            delay(delayMs)
        }

        try {
            return block()
        } catch (e: Throwable) {
            // Every failure goes to checkResult before the fatal check.
            checkResult(Result.failure<T>(e))
            lastError = e
            if (isFatal(e)) {
                throw e
            }
        }
    }

    throw lastError ?: error("max attempts $maxAttempts reached")
}
