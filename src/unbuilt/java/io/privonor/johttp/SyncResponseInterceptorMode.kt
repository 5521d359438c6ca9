/*
 * Response interceptor mode that wraps a single interceptor and prints as "Sync(interceptor=...)".
 */
package io.privonor.johttp

data class SyncResponseInterceptorMode(val interceptor: ResponseInterceptor) : ResponseInterceptorMode() {
    override fun toString(): String = "Sync(interceptor=$interceptor)"
}
