/*
 * Holds a lazily created VastTracker singleton, regexes for VAST macro placeholders, and a
 * formatter that turns milliseconds into a playhead string.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import java.util.concurrent.TimeUnit

internal object VastMacros {
    /**
     * VastTrackerImpl is built on the first read of instance, and with the default synchronized
     * lazy mode, concurrent first reads share one tracker.
     */
    private val instanceLazy: Lazy<VastTracker> = lazy { VastTrackerImpl() }
    val instance: VastTracker by instanceLazy

    // Regexes matching VAST macro placeholders
    val macroError = "\\[ERRORCODE]".toRegex()
    val macroTimestamp = "\\[CONTENTPLAYHEAD]".toRegex()
    val macroRandom = "\\[CACHEBUSTING]".toRegex()
    val macroAssetUri = "\\[ASSETURI]".toRegex()
    val macroPod1 = "\\[[^]]*]".toRegex() // matches any bracketed macro
    val macroPod2 = "\\[MEDIAPLAYHEAD]".toRegex()
    val macroPod3 = "\\[ADPLAYHEAD]".toRegex()

    // Function to format time in the "hh:mm:ss.mmm" format
    fun formatDuration(milliseconds: Int): String {
        val hours = TimeUnit.MILLISECONDS.toHours(milliseconds.toLong())
        val minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds.toLong()) % TimeUnit.HOURS.toMinutes(1)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds.toLong()) % TimeUnit.MINUTES.toSeconds(1)
        // For 3723456 ms this gives 1 h, 2 min, 3 s and 456 ms, printed as 01:02:03.456. Hours do
        // not wrap, so 100 h prints as 100.
        val millis = milliseconds % 1000
        return String.format("%02d:%02d:%02d.%03d", hours, minutes, seconds, millis)
    }
}
