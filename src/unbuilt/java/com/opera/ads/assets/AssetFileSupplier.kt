/*
 * Builds a File for the store's subDir under its baseDir, anew on each call.
 */
package com.opera.ads.assets

import app.ads.cache.AdsCacheStorage
import java.io.File

class AssetFileSupplier(private val store: AdsCacheStorage) : () -> File {

    override fun invoke(): File {
        return File(store.baseDir, store.subDir)
    }
}
