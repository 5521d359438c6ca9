package io.privonor.core.net

import android.util.Log
import io.privonor.logger.JoeLogger
import io.privonor.logger.withLogCatLogging

/**
 * Builds a [JoeLogger] dispatched on the cpu executor of the shared executor
 * scope and mirrored to logcat under [LogTags.playtimeTag].
 */
object LoggerProvider : () -> JoeLogger {

    override fun invoke(): JoeLogger {
        val logger = JoeLogger(dispatch = Dispatch.executorScope.cpu)
        // The predicate holds only for levels below Log.INFO, so only VERBOSE and DEBUG match it.
        logger.withLogCatLogging(LogTags.playtimeTag.label) { it < Log.INFO }
        return logger
    }
}
