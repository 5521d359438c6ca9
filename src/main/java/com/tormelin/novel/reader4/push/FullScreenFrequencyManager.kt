package com.tormelin.novel.reader4.push

import android.content.Context

/** Limits how often full-screen push notifications show. */
object FullScreenFrequencyManager {
    /** The application context, set when the app starts. */
    @JvmStatic
    lateinit var appContext: Context
}
