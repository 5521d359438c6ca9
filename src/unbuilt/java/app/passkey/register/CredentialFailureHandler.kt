package app.passkey.register

import privonor.ads.mediation.AccessibilitySignal
import privonor.ads.mediation.SeatBid
import io.privonor.passkey.PasskeyException
import logging.LogTags

/**
 * Handles a credential fetch failure during the login flow.
 *
 * Logs diagnostic error details and delegates to the [onFailure]
 * callback so the caller can react to the failure.
 *
 * @param session Provides the logger for diagnostics.
 * @param request The credential request that was in progress,
 *   included in log output for debugging.
 * @param onFailure Callback invoked with the resulting
 *   [PasskeyException].
 */
class CredentialFailureHandler(
    private val session: AccessibilitySignal,
    private val request: SeatBid,
    private val onFailure: (PasskeyException) -> Unit
) : (PasskeyException) -> Unit {
    /**
     * Logging the login-start payload together with the error lets a failure be matched to the
     * request that caused it.
     */
    override fun invoke(e: PasskeyException) {
        val logger = session.logger
        if (logger != null) {
            val log = logger.error("Getting credential failed")
            log.withTag(LogTags.login)
            log.withData("Request", request.payload)
            log.withError(e)
            log.log()
        }
        // The caller is notified even when no logger is present, so failures are never lost
        // because logging was skipped.
        onFailure.invoke(e)
    }
}
