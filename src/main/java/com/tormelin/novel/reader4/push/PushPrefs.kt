package com.tormelin.novel.reader4.push

import android.content.Context
import android.content.SharedPreferences

/**
 * The push settings that Flutter gives (setFSIConfig: "daily_limit", "interval_days") and what
 * FullScreenFrequencyManager keeps, in their own preferences file.
 */
object PushPrefs {
    lateinit var prefs: SharedPreferences
        private set

    /** Opens the file through the app's context; call it before reading or writing. */
    @JvmStatic
    fun init() {
        prefs = FullScreenFrequencyManager.appContext.getSharedPreferences("fsi_frequency_manager", Context.MODE_PRIVATE)
    }

    /** Stores an Int, Long or Float as such, anything else as its text. */
    @JvmStatic
    fun prefPut(key: String, value: Any) {
        val editor = prefs.edit()
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }
}
