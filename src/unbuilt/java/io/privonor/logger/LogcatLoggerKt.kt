/*
 * Registers a JoeLogger listener that formats each item that passes the predicate. It sends ERROR
 * items to Log.e and CRITICAL items to Log.wtf, each with the item's throwable.
 */
package io.privonor.logger

import android.util.Log

fun JoeLogger.withLogCatLogging(
    logcatTag: String,
    predicate: (log: JoeLogger.LogItem) -> Boolean = { true }
) {
    addListener { item ->
        if (predicate(item)) {
            val tagString = if (item.tags.isNotEmpty()) {
                // Tags with full labels a.b and c produce the prefix "[a.b, c] ".
                item.tags.joinToString(prefix = "[", postfix = "] ") { it.fullLabel }
            } else {
                ""
            }
            val logDataString = if (item.logData.isNotEmpty()) {
                "${item.logData}"
            } else {
                ""
            }
            // A trailing space remains even when logData is empty.
            val logString = "${tagString}${item.message} $logDataString"
            when (item.level) {
                LogLevel.TRACE,
                LogLevel.DEBUG,
                LogLevel.INFO,
                LogLevel.WARN -> {
                    // lower levels are not written to logcat
                }
                LogLevel.ERROR -> {
                    Log.e(logcatTag, logString, item.throwable)
                }
                LogLevel.CRITICAL -> {
                    Log.wtf(logcatTag, logString, item.throwable)
                }
            }
        }
    }
}
