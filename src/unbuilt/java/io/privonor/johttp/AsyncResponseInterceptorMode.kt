/*
 * Pairs an asynchronous response interceptor with a timeout as one response interceptor mode.
 */
package io.privonor.johttp

import io.privonor.utils.Time

data class AsyncResponseInterceptorMode(
    val timeout: Time,
    val interceptor: AsyncResponseInterceptor
) : ResponseInterceptorMode() {
    // This mode cannot be hashed.
    override fun hashCode(): Int = throw NullPointerException()

    /**
     * Prints the interceptor before the timeout, the reverse of constructor order.
     */
    override fun toString(): String = "Async(interceptor=$interceptor, timeout=$timeout)"
}
