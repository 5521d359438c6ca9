/*
 * Recursively deletes the store's primary directory and then its cache directory.
 */
package com.opera.ads.assets

import app.ads.cache.AdsCacheStorage
import kotlinx.coroutines.CoroutineScope

class DeleteFilesSuspend(private val store: AdsCacheStorage) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // This delete result is dropped, so the returned Boolean reflects only the cache
        // directory.
        store.lazyPrimary.value.deleteRecursively()
        return store.cacheDir.deleteRecursively()
    }
}
