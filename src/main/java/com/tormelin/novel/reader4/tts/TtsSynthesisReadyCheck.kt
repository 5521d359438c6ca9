/*
 * Polls a TTS output file on the service handler every 250 ms in one of two stages fixed at
 * construction: stage 0 waits for synthesis to produce a playable file, and stage 1 waits for a
 * written file to hold a steady, valid length. Each run returns quietly if the service no longer
 * refers to this url and file. Otherwise it plays the file, gives up, or reposts itself with one
 * fewer retry and the length just read.
 */
package com.tormelin.novel.reader4.tts

import android.os.SystemClock
import java.io.File

class TtsSynthesisReadyCheck private constructor(
    private val stage: Int,
    private val playbackService: NativeTtsPlaybackService,
    private val url: String,
    private val file: File,
    private val readyChecks: Int,
    private val expectedLength: Long,
    private val retriesLeft: Int
) : Runnable {
    /**
     * Builds a stage 1 check, where readyChecks must equal the service's segment index; the two
     * constructors differ only in the order of their Int and Long arguments, so positional calls
     * pick the stage by argument types.
     */
    constructor(
        playbackService: NativeTtsPlaybackService,
        url: String,
        file: File,
        readyChecks: Int,
        expectedLength: Long,
        retriesLeft: Int
    ) : this(
        stage = 1,
        playbackService = playbackService,
        url = url,
        file = file,
        readyChecks = readyChecks,
        expectedLength = expectedLength,
        retriesLeft = retriesLeft
    )

    /**
     * Builds a stage 0 check, where readyChecks counts consecutive runs that saw the same length.
     */
    constructor(
        playbackService: NativeTtsPlaybackService,
        url: String,
        file: File,
        expectedLength: Long,
        readyChecks: Int,
        retriesLeft: Int
    ) : this(
        stage = 0,
        playbackService = playbackService,
        url = url,
        file = file,
        readyChecks = readyChecks,
        expectedLength = expectedLength,
        retriesLeft = retriesLeft
    )

    override fun run() {
        when (stage) {
            0 -> runTimeoutCheck()
            else -> runReadyCheck()
        }
    }

    private fun runReadyCheck() {
        if (playbackService.sourceType != "local_tts_file" || playbackService.isStopping) return
        if (playbackService.prefetchUtteranceId != url) return
        if (playbackService.currentFile?.absolutePath != file.absolutePath || playbackService.awaitingSynthesis != url) return
        // A check queued for an earlier segment no longer matches and does nothing.
        if (readyChecks != playbackService.segmentIndex) return

        val currentLength = if (file.exists()) file.length() else 0L
        if (currentLength <= 0L || currentLength != expectedLength || !NativeTtsPlaybackService.isCacheValid(file)) {
            val nextRetriesLeft = retriesLeft - 1
            // With retriesLeft 2, a first failure reposts with 1 and a second failure reloads the
            // segment; starting at 1, the first failure reloads at once.
            if (nextRetriesLeft <= 0) {
                playbackService.resetSegmentState()
                playbackService.loadCurrentSegment()
                return
            }
            NativeTtsPlaybackService.handler.postDelayed(
                TtsSynthesisReadyCheck(
                    playbackService,
                    url,
                    file,
                    readyChecks,
                    currentLength,
                    nextRetriesLeft
                ),
                250L
            )
            return
        }
        playbackService.resetSegmentState()
        playbackService.playLocalFile(file)
    }

    private fun runTimeoutCheck() {
        if (playbackService.sourceType != "local_tts_file" || playbackService.isStopping) return
        if (playbackService.synthesisUtteranceId != url) return
        if (playbackService.synthesisFile?.absolutePath != file.absolutePath) return
        if (playbackService.utteranceId != url) return

        val currentLength = if (file.exists()) file.length() else 0L
        // The file counts as stable after 8 checks with an unchanged length above 44 bytes.
        val stableChecks = if (currentLength > 44L && currentLength == expectedLength) {
            readyChecks + 1
        } else {
            0
        }
        val pending = playbackService.pendingUtterance == url
        val stable = stableChecks >= 8
        // With stableChecks starting at 0, a length that stops changing reaches 8 on the eighth
        // run after it is first seen, about 2 s later, unless pendingUtterance already names this
        // url.
        if (currentLength > 44L && NativeTtsPlaybackService.isCacheValid(file) && (pending || stable)) {
            // Clearing these makes the guard above reject any other check still queued for this
            // url.
            playbackService.synthesisUtteranceId = ""
            playbackService.synthesisFile = null
            playbackService.pendingUtterance = ""
            val segment = playbackService.segments.getOrNull(playbackService.segmentIndex)
            if (segment != null) {
                val startMs = playbackService.pendingStartTimes.remove(url)
                // A missing start time gives 0 latency, and a negative difference is clamped to 0.
                val latencyMs = if (startMs == null) 0 else (SystemClock.elapsedRealtime() - startMs).coerceAtLeast(0L).toInt()
                playbackService.reportSegmentMetrics(segment, url, latencyMs, file, count = false, played = false)
            }
            playbackService.playLocalFile(file)
            return
        }

        // The last retry deletes and forgets the file, stops playback and reports the segment as
        // failed.
        if (retriesLeft == 1) {
            NativeTtsPlaybackService.deleteLocalFile(file)
            NativeTtsPlaybackService.forgetLocalFile(file)
            NativeTtsPlaybackService.stopPlayback(playbackService, notify = false, resetManual = true, nativePlaybackState = 0x0000000c)
            playbackService.onSegmentFailed("TextToSpeech synthesis timed out")
            return
        }
        val nextRetriesLeft = retriesLeft - 1
        // A starting retriesLeft of 0 or less posts nothing and ends the check without the failure
        // path.
        if (nextRetriesLeft > 0) {
            NativeTtsPlaybackService.handler.postDelayed(
                TtsSynthesisReadyCheck(
                    playbackService,
                    url,
                    file,
                    currentLength,
                    stableChecks,
                    nextRetriesLeft
                ),
                250L
            )
        }
    }
}
