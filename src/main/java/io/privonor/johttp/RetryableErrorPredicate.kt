/*
 * Decides whether an HttpError counts as retryable, ignoring the attempt number: timeouts, network
 * and unknown errors retry.
 */
package io.privonor.johttp

internal val RetryableErrorPredicate = { _: Int, e: HttpError ->
    when (e) {
        is HttpError.Timeout, is HttpError.Network, is HttpError.Unknown -> true
        is HttpError.Http -> e.code in 500..599
        else -> false
    }
}
