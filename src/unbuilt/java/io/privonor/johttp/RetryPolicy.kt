/*
 * Describes retries as an attempt limit, a predicate over an Int and the HttpError that decides
 * whether to retry, and a function mapping an Int to a delay.
 */
package io.privonor.johttp

import io.privonor.utils.Time

data class RetryPolicy(
    val maxAttempts: Int = 1,
    val shouldRetry: (Int, HttpError) -> Boolean = RetryableErrorPredicate,
    val backoff: (Int) -> Time = BackoffDelayCalculator
) {
    companion object {
        val None = RetryPolicy(maxAttempts = 1)
        fun exponential(maxAttempts: Int) = RetryPolicy(maxAttempts = maxAttempts)
    }
}
