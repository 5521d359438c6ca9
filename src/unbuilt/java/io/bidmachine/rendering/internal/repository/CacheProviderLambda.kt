/*
 * Exposes the repository's cache reference provider as a plain function, which is queried again on
 * every call.
 */
package io.bidmachine.rendering.internal.repository

import io.bidmachine.util.cache.CacheReference

internal class CacheProviderLambda(
    private val repository: BitmapRepository,
) : () -> CacheReference? {
    override operator fun invoke(): CacheReference? =
        repository.cacheReferenceProvider()
}
