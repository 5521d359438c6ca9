/*
 * Handles player state changes and errors for the playback service, reading and writing its flags
 * directly. A READY state marks the player ready, pushes metadata and speed, and starts playback
 * unless paused. An ENDED state either completes a whole-chapter audio URL or posts an advance to
 * the next segment on the service's handler. Errors on locally synthesized files trigger one
 * resynthesis per segment cache key before they are reported.
 */
package com.tormelin.novel.reader4.tts

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

class PlaybackListener(
    private val service: NativeTtsPlaybackService
) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                if (service.isStopping) return
                // Playback starts only when the player goes from not ready to ready; a repeated
                // READY while playerReady is already true leaves play state alone.
                val wasPreparing = service.playerReady
                service.playerReady = true
                service.updateMediaMetadata()
                service.applySpeed(service.player)
                if (!wasPreparing && !service.isPaused) {
                    service.startPlayer(service.player)
                }
            }
            Player.STATE_ENDED -> {
                if (service.sourceType == "audio_url" && service.audioUrl.isNotBlank()) {
                    service.reportPlaybackEvent("chapterCompleted")
                    service.resetPlayback(
                        preparing = false,
                        paused = false,
                        emitBuffering = false,
                        emitCompleted = true
                    )
                    return
                }
                // prefetchActive is set before posting, so repeated ENDED callbacks do not queue a
                // second advance.
                if (!service.isStopping && !service.prefetchActive) {
                    service.prefetchActive = true
                    NativeTtsPlaybackService.handler.post { service.advanceAfterNativeCompletion() }
                }
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        val type = error.errorCode
        val message = error.message ?: "Audio playback failed: $type"
        // A failed local TTS file is synthesized again once per segment before the error is reported.
        if (service.sourceType == "local_tts_file" && !service.isStopping) {
            val segment = service.segments.getOrNull(service.segmentIndex)
            if (segment != null) {
                val key = service.buildCacheKey(segment)
                // Keying on lastSegmentCacheKey allows one retry per segment; a second failure for
                // the same key falls through to sendError.
                if (service.lastSegmentCacheKey != key) {
                    service.lastSegmentCacheKey = key
                    val file = service.getCacheFile(segment)
                    service.releasePlayer()
                    // The errored player is released and replaced by a fresh one with its own
                    // listener before the file is synthesized again.
                    val replacement = service.createExoPlayer()
                    replacement.addListener(PlaybackListener(service))
                    service.player = replacement
                    if (file.exists()) {
                        NativeTtsPlaybackService.deleteIfInvalid(file)
                        file.delete()
                    }
                    service.segmentKey = ""
                    service.awaitingSynthesis = null
                    service.pendingSynthesisKey = ""
                    if (service.lastFile?.absolutePath == file.absolutePath) {
                        service.restartCurrentSegment()
                    }
                    service.startSynthesis(segment, file)
                    return
                }
            }
        }
        service.sendError(message)
    }
}
