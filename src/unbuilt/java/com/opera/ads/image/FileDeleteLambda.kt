/*
 * Builds a block that deletes the store's target file and throws IOException if it still exists.
 */
package com.opera.ads.image

import ads.network.GzipFileWriter
import java.io.IOException
import kotlinx.coroutines.CoroutineScope

internal fun FileDeleteLambda(store: GzipFileWriter): suspend CoroutineScope.() -> Unit = {
    store.targetFile.delete()
    if (store.targetFile.exists()) {
        throw IOException("Failed to remove target file")
    }
}
