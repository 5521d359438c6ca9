/*
 * Receives uncaught exceptions from executor scopes and writes one critical log entry carrying the
 * executor type, the scope name and the throwable.
 */
package io.privonor.core.net

import io.privonor.executor.JoExecutor

internal object UncaughtExceptionLogger : (JoExecutor.Type, String, Throwable) -> Unit {
    override fun invoke(
        type: JoExecutor.Type,
        name: String,
        error: Throwable
    ) {
        val log = LoggerHolder.lazyInstance
            .value
            .critical("Uncaught exception in executor scope")
        // Data and error are attached before log() runs, because the entry is only emitted by that
        // final call.
        log.withData(
            "Type" to type,
            "Name" to name,
        )
        log.withError(error)
        log.log()

    }
}
