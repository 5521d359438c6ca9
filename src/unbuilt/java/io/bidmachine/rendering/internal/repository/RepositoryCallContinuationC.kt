/*
 * Suspends on the repository's URI resolution, passing null for both arguments.
 */
package io.bidmachine.rendering.internal.repository

internal class RepositoryCallContinuationC(
    private val repository: BitmapRepository
) {

    suspend fun resume() = repository.resolveUri(null, null)
}
