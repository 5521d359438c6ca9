/*
 * Computes a retry delay that starts at 250 ms and doubles with each attempt, up to 5000 ms, then
 * scales it by a random factor from 0.8 to 1.2.
 */
package io.privonor.johttp

import io.privonor.utils.millis
import kotlin.math.min
import kotlin.random.Random

internal val BackoffDelayCalculator = { attempt: Int ->
    val base = 250L
    val max = 5000L
    val raw = min(base shl (attempt - 1), max).toDouble()
    val jitter = 0.8 + Random.nextDouble() * 0.4
    millis((raw * jitter).toLong())
}
