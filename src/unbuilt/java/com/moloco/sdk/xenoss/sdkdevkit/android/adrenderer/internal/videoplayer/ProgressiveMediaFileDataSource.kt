/*
 * Serves a media player's reads of one progressive media file through a cache repository whose
 * download may still be running. `open` works out the content length, either from the finished
 * file or from the in-progress connection's Content-Length. It then opens that file for random
 * access at the requested position. Each `read` asks the repository for the current stream state.
 * It signals end of input, fails, reads directly or keeps polling until bytes arrive. The
 * `streamFailed` flag, shared by both methods, decides whether a caught IOException reaches the
 * player, and `open` must come before `read`.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.TransferListener
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaCacheRepository
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.Complete
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.Failure
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.InProgress
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamState
import java.io.IOException
import java.io.RandomAccessFile
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

class ProgressiveMediaFileDataSource(
    private val uriString: String,
    private val cacheRepository: MediaCacheRepository
) : DataSource {
    /**
     * Null until `open` finds a file; `close` resets it, and `read` reads through it.
     */
    private var randomAccessFile: RandomAccessFile? = null

    /**
     * Set to the full content length by `open` and lowered by each positive read, e.g. 1000 after
     * open and then 700 after a 300-byte read.
     */
    private var bytesRemaining: Long = 0

    private var hasRead: Boolean = false

    /**
     * Set to true when the stream fails.
     */
    private var streamFailed: Boolean = false

    override fun addTransferListener(transferListener: TransferListener) {
        MolocoLogger.info(TAG, "addTransferListener")
    }

    /**
     * Blocks the calling thread until the stream state is known and the file is opened; the
     * returned length is the whole content length.
     */
    override fun open(dataSpec: DataSpec): Long = runBlocking(EmptyCoroutineContext) {
        requireNotNull(randomAccessFile == null) { "DataSource $this is already open." }

        val length = when (val state = fetchStream(uriString)) {
            is Complete -> {
                state.file.length()
            }
            is Failure -> {
                streamFailed = true
                throw IOException("Network problem when fetching progressive media file: ${state.failure}")
            }
            else -> {
                // Success path. In this case we can finally get the content length.

                state as InProgress

                val config = state.connectionConfig

                // A missing or zero Content-Length leaves no usable length, so opening stops here.
                if (config.contentLength <= 0) {
                    throw Exception("Requirement failed: Content-Length > 0")
                }

                config.contentLength
            }
        }

        // The stream state is fetched again here: a finished download opens its file directly,
        // otherwise its connection config is used to look up the cached file. Reading then starts
        // from the requested position.
        when (val current = fetchStream(uriString)) {
            is Complete -> current.file
            else -> cacheRepository.getData(
                url = uriString,
                config = (current as InProgress).connectionConfig
            )
        }?.also { file ->
            bytesRemaining = length
            randomAccessFile = RandomAccessFile(file, "r").also { it.seek(dataSpec.position) }
        } ?: throw IOException("Failed to open file for progressive media file.")

        length
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        var bytesRead = 0
        try {
            if (length == 0) {
                MolocoLogger.info(TAG, "Read length is 0")
                return 0
            }

            // End of input is reported only when nothing remains and the download is complete;
            // with zero remaining but still downloading, control falls through to reading.
            if (bytesRemaining == 0.toLong()) {
                val state = fetchStream(uriString)

                if (state is Complete) {
                    MolocoLogger.info(TAG, "Media stream is complete")
                    return C.RESULT_END_OF_INPUT
                }
            }

            // The state is queried again, so it can differ from the one checked just above.
            when (fetchStream(uriString)) {
                is Failure -> {
                    MolocoLogger.error(TAG, "Streaming failed: $uriString")
                    streamFailed = true
                    throw IOException("Streaming failed: $uriString")
                }
                is Complete -> {
                    // `RandomAccessFile.read` returns -1 at end of file, and a null file yields 0.
                    bytesRead = randomAccessFile?.read(buffer, offset, length) ?: 0
                }
                else -> {
                    // While we are fetching progressive media, loop until we read at least 1 byte.
                    bytesRead = 0
                    // Polls while the download is in progress and nothing was read; once the state
                    // leaves InProgress the loop ends, possibly with 0 or -1.
                    while (bytesRead <= 0 && fetchStream(uriString) is InProgress) {
                        val file = randomAccessFile
                        if (file == null) {
                            bytesRead = 0
                            continue
                        }
                        bytesRead = file.read(buffer, offset, length)
                    }
                }
            }

            // A -1 end-of-file result leaves the remaining count untouched.
            if (bytesRead > 0) {
                hasRead = true
                // Only positive reads reduce the remaining count.
                bytesRemaining -= bytesRead
            }

            return bytesRead
        } catch (e: IOException) {
            // A failed stream is passed on to the player; other read errors wait for more data.
            if (streamFailed) throw e
            MolocoLogger.error(TAG, "Waiting for more data", e)
            // Returns whatever was counted before the error, often 0, so the player can call
            // again.
            return bytesRead
        }
    }

    override fun getUri(): Uri = Uri.parse(uriString)

    /**
     * The `finally` clears the field even if closing throws, so the source can be opened again.
     */
    override fun close() {
        try {
            randomAccessFile?.close()
        } finally {
            randomAccessFile = null
        }
    }

    /**
     * Each call blocks on the repository, so every state check in `read` reflects the latest
     * download progress.
     */
    private fun fetchStream(url: String): StreamState {
        return runBlocking(EmptyCoroutineContext) {
            cacheRepository.getOrStream(url)
        }
    }

    private companion object {
        private const val TAG = "ProgressiveMediaFileDataSource"
    }
}
