/*
 * Confirms, from the service handler, that the prefetched local TTS file still belongs to the
 * current utterance and has a valid, unchanged length before reporting that utterance done.
 * Otherwise it reposts itself every 250 ms with the length just read as the new expectation.
 */
package com.tormelin.novel.reader4.tts

import java.io.File

class LocalTtsFileCheck(
    private val playbackService: NativeTtsPlaybackService,
    private val url: String,
    private val file: File,
    private val expectedLength: Long,
    private val retryCount: Int
) : Runnable {
    override fun run() {
        if (playbackService.sourceType != "local_tts_file" || playbackService.isStopping) return
        if (playbackService.prefetchUtteranceId != url) return
        if (playbackService.currentFile?.absolutePath != file.absolutePath) return

        val currentLength = if (file.exists()) file.length() else 0L
        if (currentLength <= 0L || currentLength != expectedLength || !NativeTtsPlaybackService.isCacheValid(file)) {
            // With retryCount 3 the checks run at counts 3, 2 and 1, and failing at 1 discards the
            // file; a starting count of 0 or less just stops without cleanup.
            if (retryCount == 1) {
                NativeTtsPlaybackService.deleteLocalFile(file)
                NativeTtsPlaybackService.forgetLocalFile(file)
                playbackService.resetSegmentState()
                return
            }
            val nextRetryCount = retryCount - 1
            if (nextRetryCount > 0) {
                NativeTtsPlaybackService.handler.postDelayed(
                    LocalTtsFileCheck(
                        playbackService = playbackService,
                        url = url,
                        file = file,
                        expectedLength = currentLength,
                        retryCount = nextRetryCount
                    ),
                    250L
                )
            }
            return
        }
        playbackService.onUtteranceDone(url)
    }
}
