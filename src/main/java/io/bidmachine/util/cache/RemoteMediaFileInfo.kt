/*
 * Records a remote media file's URL and ping time; unset size defaults to Long.MAX_VALUE and score
 * to 0.0.
 */
package io.bidmachine.util.cache

import kotlin.time.Duration

internal data class RemoteMediaFileInfo(
    val url: String,
    val pingTime: Duration,
    val contentType: String = "",
    val size: Long = Long.MAX_VALUE,
    val score: Double = 0.0,
)
