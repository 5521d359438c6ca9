/*
 * Request interceptor mode that wraps a single interceptor and prints as "Sync(interceptor=...)".
 */
package io.privonor.johttp

data class SyncRequestInterceptorMode(val interceptor: RequestInterceptor) : RequestInterceptorMode() {
    override fun toString(): String = "Sync(interceptor=$interceptor)"
}
