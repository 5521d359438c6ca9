/*
 * Rewraps a failed Result's throwable via transform; successes return unchanged.
 */
package io.privonor.utils

internal inline fun <T> Result<T>.mapThrowable(transform: (Throwable) -> Throwable): Result<T> {
    val throwable = exceptionOrNull() ?: return this
    return Result.failure(transform(throwable))
}
