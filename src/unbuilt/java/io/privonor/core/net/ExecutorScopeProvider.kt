/*
 * Creates an executor scope under a fixed name whose uncaught exceptions are routed to
 * UncaughtExceptionLogger.
 */
package io.privonor.core.net

import io.privonor.executor.JoExecutorScope

internal object ExecutorScopeProvider : () -> JoExecutorScope {
    override fun invoke(): JoExecutorScope {
        return JoExecutorScope.create(
            name = "io.privonor.playtime.EXEC",
            exceptionHandler = UncaughtExceptionLogger
        )
    }
}
