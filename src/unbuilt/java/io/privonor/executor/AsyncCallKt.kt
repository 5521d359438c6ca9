package io.privonor.executor

import io.privonor.utils.Time

/**
 * Starts building an [AsyncCall] tied to [this] scope, with an overall
 * [timeout]. Configure executors and callbacks, then call
 * `register(...)` on the result.
 */
fun <R> JoExecutorScope.awaitCallbackWithTimeout(timeout: Time): AsyncCall<R>
        = AsyncCall(this, timeout)
