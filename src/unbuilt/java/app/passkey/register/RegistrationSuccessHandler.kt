package app.passkey.register

import privonor.ads.mediation.AccessibilitySignal
import privonor.ads.mediation.DetectorState
import logging.LogTags

/**
 * Handles a successful registration completion response from the server.
 *
 * Logs a trace entry with the user UUID and delegates to the [onSuccess] callback.
 *
 * @param session Provides the logger.
 * @param user The detector state containing the registered user's UUID.
 * @param onSuccess Callback invoked with a success message.
 */
class RegistrationSuccessHandler(
    private val session: AccessibilitySignal,
    private val user: DetectorState,
    private val onSuccess: (String) -> Unit
) : (String) -> Unit {
    /**
     * The server message is only logged, not passed on; the caller always receives the fixed
     * success text.
     */
    override fun invoke(message: String) {
        val logger = session.logger
        if (logger != null) {
            val log = logger.trace("Registration finished successfully.")
            log.withTag(LogTags.registration)
            log.withData("RewardsConnectUUID", user.uuid)
            log.withData("Message", message)
            log.log()
        }
        onSuccess.invoke("User was successfully registered.")
    }
}
