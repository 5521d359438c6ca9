package com.opera.ads.webview

class InfoLogFunction : LoggingFunction {

    companion object {

        /**
         * Shared stateless instance; calls are ignored, as with debug.
         */
        val instance = InfoLogFunction()
    }

    // Info messages are not written to the log.
    fun log(tag: String, msg: String) {
    }

    override fun invoke(tag: String, msg: String) = log(tag, msg)
}
