package com.tormelin.novel.reader4.push

import android.content.Context
import java.util.TimeZone

/** Limits how often full-screen push notifications show. */
object FullScreenFrequencyManager {
    /** The application context, set when the app starts. */
    @JvmStatic
    lateinit var appContext: Context

    private const val DAY_MS = 24 * 60 * 60 * 1000L

    /**
     * Whether a full-screen notification may show at [now]: fewer than "daily_limit" shown on this
     * local day (1 until Flutter sets it), and "interval_days" passed since the last one (none
     * until Flutter sets it).
     */
    fun canShow(now: Long = System.currentTimeMillis()): Boolean {
        PushPrefs.init()
        val prefs = PushPrefs.prefs
        val shownToday = if (prefs.getLong("fsi_day", -1) == day(now)) prefs.getInt("fsi_day_count", 0) else 0
        val sinceLast = now - prefs.getLong("fsi_last_shown", Long.MIN_VALUE / 2)
        return shownToday < prefs.getInt("daily_limit", 1) && sinceLast >= prefs.getFloat("interval_days", 0f) * DAY_MS
    }

    /** Counts one full-screen notification shown at [now]. */
    fun onShown(now: Long = System.currentTimeMillis()) {
        PushPrefs.init()
        val today = day(now)
        val prefs = PushPrefs.prefs
        val count = if (prefs.getLong("fsi_day", -1) == today) prefs.getInt("fsi_day_count", 0) else 0
        PushPrefs.prefPut("fsi_day", today)
        PushPrefs.prefPut("fsi_day_count", count + 1)
        PushPrefs.prefPut("fsi_last_shown", now)
    }

    private fun day(time: Long) = (time + TimeZone.getDefault().getOffset(time)) / DAY_MS
}
