/*
 * Pairs a playback URI with an optional start offset in milliseconds.
 */
package com.tormelin.novel.reader4.tts

internal data class PlaybackSelection(
    val uri: String,
    val startPositionMs: Long?
) {
    override fun toString(): String = "Selection(uri=$uri, startPositionMs=$startPositionMs)"
}
