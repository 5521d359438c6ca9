package io.bidmachine.rendering.internal.repository

import io.bidmachine.util.cache.CacheReference
import kotlinx.coroutines.CoroutineScope

/** Hands [value] to the repository's cache, if the cache has been created. */
internal class CacheValueDelivery(private val cacheRef: BitmapRepository, private val value: Any?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The cast is unchecked, and a cache that is still null makes this a no-op, so the value is
     * dropped.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (cacheRef.cache.value as CacheReference<Any?>?)?.deliver(value)
    }
}
