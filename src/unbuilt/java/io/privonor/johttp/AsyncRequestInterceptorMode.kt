/*
 * Pairs an asynchronous request interceptor with a timeout as one request interceptor mode.
 */
package io.privonor.johttp

import io.privonor.utils.Time

data class AsyncRequestInterceptorMode(
    val timeout: Time,
    val interceptor: AsyncRequestInterceptor
) : RequestInterceptorMode() {
    // This mode cannot be hashed.
    override fun hashCode(): Int = throw NullPointerException()

    /**
     * Prints the interceptor before the timeout, the reverse of constructor order.
     */
    override fun toString(): String = "Async(interceptor=$interceptor, timeout=$timeout)"
}
