/*
 * Resolves a cached file's path as its key inside its file directory.
 */
package com.opera.ads.assets

import app.ads.cache.CachedFile
import java.io.File

class FileLocator(private val location: CachedFile) : () -> File {

    override fun invoke(): File {
        return File(location.file, location.key)
    }
}
