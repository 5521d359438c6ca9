package com.opera.ads.webview

class DebugLogFunction : LoggingFunction {

    companion object {

        /**
         * Shared stateless instance; calls are ignored, as with verbose.
         */
        val instance = DebugLogFunction()
    }

    // Debug messages are not written to the log.
    fun log(tag: String, msg: String) {
    }

    override fun invoke(tag: String, msg: String) = log(tag, msg)
}
