package com.tormelin.novel.reader4.plugins

/**
 * Whether the app's ads are paused: from an activity's pause until an activity resumes
 * (CDAppStatePlugin forwards both).
 */
object TaichiManager {
    @Volatile
    var adPaused = false
        private set

    fun onAdPause() {
        adPaused = true
    }

    fun onAdResume() {
        adPaused = false
    }
}
