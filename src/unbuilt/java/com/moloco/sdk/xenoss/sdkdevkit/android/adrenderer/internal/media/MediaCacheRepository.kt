/*
 * Works out where a media url's cached file lives and reports its stream state. getMediaStream
 * asks getStorageDir for a directory, which tries primary storage and then fallback storage, and
 * turns a storage failure into a Failure state. A file that exists and that cacheLimits judges
 * complete yields Complete. Otherwise any entry tracked in streams wins, and failing that a new
 * InProgress at the Initial phase is returned.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

import com.moloco.sdk.internal.DecodeFailure
import com.moloco.sdk.internal.DecodeResult
import com.moloco.sdk.internal.DecodeSuccess
import com.moloco.sdk.internal.LabeledCount
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.Complete
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.Failure
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.InProgress
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamEntry
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamPhase
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamState
import java.io.File
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import storage.StorageProvider

internal class MediaCacheRepository(
    private val config: MediaConfig,
    private val downloader: MediaDownloader,
    private val cacheLimits: SeatBid,
    private val storageProvider: StorageProvider,
) {
    private val scope = CoroutineScope(Dispatchers.IO)
    private val jobs = ConcurrentHashMap<String, InProgress>()
    private val pendingUrls = HashSet<String>()
    private val streams = ConcurrentHashMap<String, StreamEntry>()


    /**
     * The fallback is queried only when the primary fails, so when both fail, the logged and
     * mapped code is the fallback's.
     */
    internal fun getStorageDir(): DecodeResult<File, StreamState> {
        var storageDir: DecodeResult<File, LabeledCount> = storageProvider.primaryStorageDir()
        if (storageDir is DecodeFailure) {
            storageDir = storageProvider.fallbackStorageDir()
        }
        return if (storageDir is DecodeFailure) {
            MolocoLogger.warn(tag = tag, message = "Failed to retrieve storageDir with error code: ${storageDir.error.code}")
            // Codes 100, 101 and 102 each get their own kind; any other code, such as 103, becomes
            // STORAGE_GENERIC_ERROR.
            when(storageDir.error.code) {
                100 -> DecodeFailure(Failure(MediaErrorKind.STORAGE_MISSING))
                101 -> DecodeFailure(Failure(MediaErrorKind.STORAGE_NOT_WRITABLE))
                102 -> DecodeFailure(Failure(MediaErrorKind.STORAGE_OTHER))
                else -> DecodeFailure(Failure(MediaErrorKind.STORAGE_GENERIC_ERROR))
            }
        } else {
            DecodeSuccess((storageDir as DecodeSuccess).value)
        }
    }

    internal fun getMediaStream(url: String): StreamState {
        val storageDir = getStorageDir()
        if (storageDir is DecodeFailure) {
            return storageDir.error
        }

        // The file name is derived from the url by that call, so the same url always resolves to
        // the same file in a given directory.
        val destFile = File((storageDir as DecodeSuccess).value, com.tiktok.appevents.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(url))
        // A complete file on disk takes precedence over any in-memory stream entry for the url.
        if (destFile.exists() && cacheLimits.isComplete(destFile)) {
            return Complete(destFile)
        }

        streams[url]?.let { streamEntry ->
            return streamEntry.stream
        }
        // Nothing is stored in streams here, so repeated calls for an uncached url each return a
        // fresh InProgress.
        return InProgress(destFile, StreamPhase.Initial)
    }

    internal companion object {
        internal const val TAG = "MediaCacheRepository"
        private const val MAX_CACHE_SIZE_BYTES = 209_715_200L

        /**
         * Deletes the directory tree when its total size reaches the cache size limit.
         */
        private fun enforceSizeLimit(repo: MediaCacheRepository, destFile: File) {
            try {
                // walk visits destFile and, when it is a directory, every descendant, and the
                // lengths are summed.
                val size = destFile.walk().map { file -> file.length() }.sum()

                // Uses >=, so a total exactly equal to the limit also triggers deletion.
                if (size >= MAX_CACHE_SIZE_BYTES) {
                    destFile.deleteRecursively()
                }
            } catch (e: Exception) {
                // Failures while walking or deleting are logged and not rethrown.
                MolocoLogger.error(tag = TAG, message = e.toString(), t = e)
            }
        }
    }

    private val tag = "MediaCacheRepository"
}
