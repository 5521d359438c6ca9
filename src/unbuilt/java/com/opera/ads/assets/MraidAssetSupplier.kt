/*
 * Describes the mraid.js asset with a fixed name and remote source, placed in the store's cache
 * directory.
 */
package com.opera.ads.assets

import app.ads.cache.AdsCacheStorage
import app.ads.cache.CachedFile

class MraidAssetSupplier(private val store: AdsCacheStorage) : () -> CachedFile {

    override fun invoke(): CachedFile {
        return CachedFile("mraid.js", "https://cdn.example/a/js/mraid.js", store.cacheDir)
    }
}
