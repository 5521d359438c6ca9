/*
 * Reports an existing target file as already downloaded, or starts a download, and sends exactly
 * one outcome to the callback.
 */
package com.opera.ads.download

import ads.network.ResultCallback
import app.download.BooleanFlag
import app.download.DownloadReceipt
import app.download.MediaDownloader
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DownloadTask(
    private val file: File,
    private val callback: ResultCallback,
    private val url: String,
    private val listener: BooleanFlag,
    private val options: Set<Any?>,
) {
    suspend fun run() {
        // The existence check touches the disk, so it runs on the IO dispatcher.
        val latched = withContext(Dispatchers.IO) {
            // Exceptions from the check become a failed Result, so the onFailure branch reports
            // them to the callback.
            kotlin.runCatching {
                file.exists()
            }
        }
        latched.onSuccess {
            if (it) {
                // A file that exists short-circuits the download, and the receipt carries the URL
                // with the ALREADY_DOWNLOADED marker.
                callback.invoke(Result.success(DownloadReceipt(PendingPurchasesWorker.ALREADY_DOWNLOADED, url)))
            } else {
                // MediaDownloader receives the same callback, so it must report the download's
                // result itself.
                MediaDownloader.download(url, file, listener, options, callback)
            }
        }
        latched.onFailure {
            callback.invoke(Result.failure<DownloadReceipt>(it))
        }
    }
}
