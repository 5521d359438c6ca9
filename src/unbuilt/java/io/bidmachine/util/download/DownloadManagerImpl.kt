package io.bidmachine.util.download

import android.content.Context
import io.bidmachine.util.CacheSettings
import app.download2.DownloadRegistrar
import java.io.File
import kotlin.time.Duration
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class DownloadManagerImpl(
    context: Context,
    private val cacheDir: File,
    private val cacheSettings: CacheSettings,
    private val downloadRegistrar: DownloadRegistrar,
) {

    private val downloadFunction: DownloadFunction = ::downloadContent

    /**
     * Holds the application context so the manager does not keep a shorter-lived Context alive.
     */
    private val context: Context = context.applicationContext

    private val scope = lazy {
        createScope(cacheSettings.tag)
    }

    private val contentFetcher = lazy { createContentFetcher(cacheSettings.tag) }

    private val lock = Any()
    private val activeDownloads = mutableMapOf<DownloadKey, DownloadTask>()

    /**
     * Starts when the manager is constructed, so the lazy scope is created immediately rather than
     * on first download.
     */
    private val cleanupJob = scope.value.async(cacheSettings.dispatcher) {
        cleanupNotCompletedDownloads()
    }

    /**
     * Retrieves content metadata for the given [url].
     *
     * The call is dispatched on [CacheSettings.dispatcher].
     *
     * @param url HTTP URL to probe.
     * @param timeout Maximum total time allowed for the request.
     * @return [Result] holding the [MediaFileMetaData] or the failure.
     */
    suspend fun getHeadCallData(
        url: String,
        timeout: Duration,
    ): Result<MediaFileMetaData> = withContext(cacheSettings.dispatcher) {
        getHeadCallDataInternal(url, timeout)
    }

    /**
     * Downloads content from [url] into [file].
     *
     * Returns a [DownloadTask] that can be awaited or cancelled. If a download for the
     * same URL-file pair is already in progress, that existing task is returned instead
     * of starting a duplicate request.
     *
     * @param url HTTP URL to download.
     * @param file Destination file.
     * @param requestTimeout Maximum total time allowed for the request.
     * @return [DownloadTask] for awaiting or cancelling the operation.
     */
    fun download(
        url: String,
        file: File,
        requestTimeout: Duration,
    ): DownloadTask {
        // The lookup and the insert happen under one lock, so concurrent callers for the same key
        // share one task instead of starting two.
        synchronized(lock) {
            // The key uses the raw path string, so the same URL saved to two paths, or two
            // spellings of one path, gives separate downloads.
            val key = DownloadKey(url, file.path)
            val arriveTask = activeDownloads[key]
            if (arriveTask == null) {
                val downloadTask = DownloadTask(
                    url,
                    scope.value.async {
                        runDownload(
                            url,
                            file,
                            requestTimeout,
                            key
                        )
                    },
                )
                activeDownloads[key] = downloadTask
                return downloadTask
            } else {
                // A download for this URL and file is already running; reuse it.
                downloadRegistrar.registerNamed("DownloadManager") { url }
                return arriveTask
            }
        }
    }
}
