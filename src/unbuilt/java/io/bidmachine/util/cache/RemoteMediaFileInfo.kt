/*
 * Immutable record of a remote media file's URL, ping time, type, size and score.
 */
package io.bidmachine.util.cache

import kotlin.time.Duration

data class RemoteMediaFileInfo(
    val url: String,
    val pingTime: Duration,
    val contentType: String = "",
    val size: Long = Long.MAX_VALUE,
    val score: Double = 0.0,
)
