package com.opera.ads.webview

import android.util.Log

/**
 * Receives a tag and message; each log level below supplies one implementation.
 */
typealias LoggingFunction = (tag: String, msg: String) -> Unit

class VerboseLogFunction : LoggingFunction {

    companion object {

        /**
         * Shared stateless instance, so callers need not allocate their own.
         */
        val instance = VerboseLogFunction()
    }

    // Verbose messages are not written to the log.
    fun log(tag: String, msg: String) {
    }

    override fun invoke(tag: String, msg: String) = log(tag, msg)
}
