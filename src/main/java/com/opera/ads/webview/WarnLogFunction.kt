package com.opera.ads.webview

class WarnLogFunction : LoggingFunction {

    companion object {

        /**
         * Shared stateless instance; calls are ignored, as with info.
         */
        val instance = WarnLogFunction()
    }

    // Warnings are not written to the log.
    fun log(tag: String, msg: String) {
    }

    override fun invoke(tag: String, msg: String) = log(tag, msg)
}
