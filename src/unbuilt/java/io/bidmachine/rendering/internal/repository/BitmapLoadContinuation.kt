/*
 * Suspends on the repository's bitmap load, passing null for all three arguments.
 */
package io.bidmachine.rendering.internal.repository

private class BitmapLoadContinuation(
    private val repository: BitmapRepository
) {

    suspend fun resume() = repository.loadBitmap(null, null, null)
}
