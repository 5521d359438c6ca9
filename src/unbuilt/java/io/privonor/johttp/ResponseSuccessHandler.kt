/*
 * Records the raw response produced by the response step, unless a failure or timeout has already
 * flipped the shared completed flag. On the first completion it stores the response, asks the pool
 * to drop the timeout task, and releases the waiting thread.
 */
package io.privonor.johttp

import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

internal class ResponseSuccessHandler(
    private val completed: AtomicBoolean,
    private val result: AtomicReference<Any>,
    private val client: JoHttp,
    private val timeoutTask: ResponseTimeoutHandler,
    private val latch: CountDownLatch
) : (RawResponse) -> Unit {
    override fun invoke(response: RawResponse) {
        if (completed.compareAndSet(false, true)) {
            result.set(response)
            client.executor.pool.remove(Runnable(timeoutTask))
            latch.countDown()
        }
    }
}
