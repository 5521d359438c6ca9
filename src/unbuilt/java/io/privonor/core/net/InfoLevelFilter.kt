/*
 * Accepts a log item when its level compares at or above INFO and rejects lower levels.
 */
package io.privonor.core.net

import io.privonor.logger.JoeLogger
import io.privonor.logger.LogLevel

internal object InfoLevelFilter : (JoeLogger.LogItem) -> Boolean {
    override fun invoke(log: JoeLogger.LogItem): Boolean {
        val count = log.level
        val thresholdLevel = LogLevel.INFO
        return count.compareTo(thresholdLevel) >= 0
    }
}
