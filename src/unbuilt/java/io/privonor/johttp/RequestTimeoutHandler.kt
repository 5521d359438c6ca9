/*
 * Runs when the async request interceptor takes too long. If nothing has completed yet, it stores
 * a SocketTimeoutException naming the configured timeout in milliseconds and releases the latch.
 * The waiting thread then reads the timeout as the result.
 */
package io.privonor.johttp

import java.net.SocketTimeoutException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

internal class RequestTimeoutHandler(
    private val completed: AtomicBoolean,
    private val result: AtomicReference<Any>,
    private val mode: AsyncRequestInterceptorMode,
    private val latch: CountDownLatch
) : () -> Unit {
    override fun invoke() {
        if (completed.compareAndSet(false, true)) {
            result.set(SocketTimeoutException("Async interceptor timed out after ${mode.timeout.toMillis()}ms"))
            latch.countDown()
        }
    }
}
