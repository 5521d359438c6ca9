/*
 * Sends each tag and message to the Android error log through Log.e, so error messages are never
 * dropped.
 */
package com.opera.ads.webview

import android.util.Log

class ErrorLogFunction : LoggingFunction {

    companion object {

        val instance = ErrorLogFunction()
    }

    fun log(tag: String, msg: String) {

        Log.e(tag, msg)
    }

    /**
     * Lets the shared instance be passed wherever a LoggingFunction is expected.
     */
    override fun invoke(tag: String, msg: String) = log(tag, msg)
}
