/*
 * Fetches a cover image off the main thread, shrinks it to at most 512 pixels on its longer side,
 * and installs it as the service's artwork before refreshing media metadata and the notification.
 * The caller's token is compared with the service's chapterLoadToken, so a result that arrives
 * after a chapter change or with no segments is dropped.
 */
package com.tormelin.novel.reader4.tts

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NativeTtsPlaybackService.loadCoverArt(token: Int, cleanUrl: String) {
    val bitmap = withContext(Dispatchers.IO) {
        var connection: HttpURLConnection? = null
        try {
            connection = URL(cleanUrl).openConnection() as HttpURLConnection
            connection.connectTimeout = 5_000
            connection.readTimeout = 5_000
            connection.instanceFollowRedirects = true
            connection.inputStream.use { stream ->
                val bitmap = BitmapFactory.decodeStream(stream)
                    ?: return@use null
                val maxSize = 512
                val currentMax = maxOf(bitmap.width, bitmap.height)
                if (currentMax <= maxSize) {
                    return@use bitmap
                }
                // Downscale so the longer side fits within maxSize.
                val scale = maxSize.toFloat() / currentMax.toFloat()
                // Example: 1024x768 gives scale 0.5, so 512x384; coerceAtLeast(1) keeps a very
                // thin image from shrinking to zero width.
                val scaledWidth = (bitmap.width * scale).toInt().coerceAtLeast(1)
                val scaledHeight = (bitmap.height * scale).toInt().coerceAtLeast(1)
                Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true)
            }
        } catch (throwable: Throwable) {
            // Any failure, such as a malformed URL, timeout or decode error, yields null, so the
            // artwork is skipped.
            null
        } finally {
            connection?.disconnect()
        }
    }
    if (token != chapterLoadToken || segments.isEmpty()) {
        return
    }
    // pendingCoverUrl is cleared even when decoding failed, but only for a still-current load.
    pendingCoverUrl = ""
    if (bitmap == null) {
        return
    }
    artworkBitmap = bitmap
    loadedCoverUrl = cleanUrl
    updateMediaMetadata()
    updateNotification(!isPaused)
}
