/*
 * Builds a block that writes a value into the store's target file through a temp file. The temp
 * file gets version 2, the mode byte, the mode-wrapped encoded content and a CRC32 of all of that,
 * and is then renamed over the target. Cancellation is checked between steps, and the temp file is
 * deleted whatever the outcome.
 */
package com.opera.ads.image

import ads.network.GzipFileWriter
import ads.network.JsonFileCache
import util.requireBackground
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.CRC32
import java.util.zip.CheckedOutputStream
import java.util.zip.DeflaterOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal fun FileWriteLambda(tmpFile: File, store: GzipFileWriter, mode: TransformerMode, value: Any?):
    suspend CoroutineScope.() -> Unit = {
    requireBackground()
    require(tmpFile != store.targetFile)
    try {
        tmpFile.parentFile?.mkdirs()
        FileOutputStream(tmpFile).use { output ->
            ensureActive()
            val crc = CRC32()
            DataOutputStream(CheckedOutputStream(output.buffered(), crc)).use { data ->
                coroutineContext.ensureActive()
                data.writeInt(2)
                data.writeByte(mode.id.toInt())
                coroutineContext.ensureActive()
                val body = mode.wrapOutput(data)
                (store as JsonFileCache).writer(value, body)
                (body as? DeflaterOutputStream)?.finish()
                coroutineContext.ensureActive()
                body.flush()
                coroutineContext.ensureActive()
                data.writeLong(crc.value)
                coroutineContext.ensureActive()
                runCatching {
                    data.flush()
                    output.fd.sync()
                }
            }
        }

        val target = store.targetFile
        target.parentFile?.mkdirs()
        var renamed = tmpFile.renameTo(target)
        // If the first rename fails while both files exist, the target is deleted and the rename
        // is tried once more.
        if (!renamed && tmpFile.exists() && target.exists()) {
            target.delete()
            renamed = tmpFile.renameTo(target)
        }
        if (!renamed) {
            throw IOException("Failed to rename after writing to tmp file")
        }
    } finally {
        tmpFile.delete()
    }
}
