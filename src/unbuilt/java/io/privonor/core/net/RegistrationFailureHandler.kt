/*
 * Turns a passkey registration error into a listener failure. The error is logged with its
 * exception attached, then wrapped in RewardsConnectRegistrationFailureException for onFailure.
 */
package io.privonor.core.net

import io.privonor.logger.JoeLogger
import io.privonor.passkey.PasskeyException
import io.privonor.sdk.connect.RewardsConnectRegistrationFailureException

class RegistrationFailureHandler(
    private val callback: RewardsLoginRegistrationListener
) : (PasskeyException) -> Unit {
    override fun invoke(error: PasskeyException) {
        val ex = error
        val cb = callback
        val logger: JoeLogger = LoggerHolder.logger.value
        val log = logger.error("User registration failed.")
        log.withError(ex)
        log.log()
        cb.onFailure(RewardsConnectRegistrationFailureException(ex))
    }
}
