package io.privonor.johttp

import io.privonor.utils.Time

data class AsyncResponseInterceptorMode(
    val timeout: Time
) : ResponseInterceptorMode() {
    // This mode cannot be hashed.
    override fun hashCode(): Int = throw NullPointerException()

    /**
     * Prints only the timeout; no interceptor is held by this mode.
     */
    override fun toString(): String = "Async(interceptor=null, timeout=$timeout)"
}
