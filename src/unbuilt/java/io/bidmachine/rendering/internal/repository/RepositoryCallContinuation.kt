/*
 * Suspends on the repository's bitmap fetch, passing null for both arguments.
 */
package io.bidmachine.rendering.internal.repository

internal class RepositoryCallContinuation(
    private val repository: BitmapRepository
) {

    suspend fun resume() = repository.fetchBitmap(null, null)
}
