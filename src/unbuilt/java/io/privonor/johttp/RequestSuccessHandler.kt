/*
 * Records the request produced by the request step for a thread blocked on the latch. The
 * completed flag it shares with the failure and timeout handlers ensures that only the first of
 * them sets the result. Later calls change nothing.
 */
package io.privonor.johttp

import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

internal class RequestSuccessHandler(
    private val completed: AtomicBoolean,
    private val result: AtomicReference<Any>,
    private val client: JoHttp,
    private val timeoutTask: RequestTimeoutHandler,
    private val latch: CountDownLatch
) : (Request) -> Unit {
    override fun invoke(request: Request) {
        if (completed.compareAndSet(false, true)) {
            result.set(request)
            client.executor.pool.remove(Runnable(timeoutTask))
            latch.countDown()
        }
    }
}
