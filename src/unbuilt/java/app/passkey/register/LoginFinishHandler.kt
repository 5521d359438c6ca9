package app.passkey.register

import privonor.ads.mediation.AccessibilitySignal
import io.privonor.passkey.LoginFinish
import logging.LogTags

/**
 * Handles a successful login finish response from the server.
 *
 * Logs a trace entry and delegates to the [onSuccess] callback.
 *
 * @param session Provides the logger.
 * @param onSuccess Callback invoked with the [LoginFinish] result.
 */
class LoginFinishHandler(
    private val session: AccessibilitySignal,
    private val onSuccess: (LoginFinish) -> Unit
) : (LoginFinish) -> Unit {
    /**
     * Logging is optional: when there is no logger the trace is skipped, but onSuccess still runs,
     * so success delivery never depends on logging.
     */
    override fun invoke(finish: LoginFinish) {
        val logger = session.logger
        if (logger != null) {
            val log = logger.trace("Login finished successfully.")
            log.withTag(LogTags.login)
            log.withData("Message", finish.message)
            log.log()
        }
        onSuccess.invoke(finish)
    }
}
