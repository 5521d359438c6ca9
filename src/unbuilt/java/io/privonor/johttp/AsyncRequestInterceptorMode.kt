package io.privonor.johttp

import io.privonor.utils.Time

data class AsyncRequestInterceptorMode(
    val timeout: Time
) : RequestInterceptorMode() {
    // This mode cannot be hashed.
    override fun hashCode(): Int = throw NullPointerException()

    /**
     * Prints only the timeout; no interceptor is held by this mode.
     */
    override fun toString(): String = "Async(interceptor=null, timeout=$timeout)"
}
