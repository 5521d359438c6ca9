/*
 * Handles a successful registration by logging a tagged debug entry with the UUID from the
 * session's passkey data, which is logged as null when no passkey data exists. It then notifies
 * the success listener.
 */
package io.privonor.core.net

import io.privonor.logger.JoeLogger
import io.privonor.passkey.PasskeyData
import kotlin.Pair

@OptIn(ExperimentalPrivonorApi::class)
internal class RegistrationSuccessCallback(
    private val registrationHolder: PasskeyContext,
    private val successListener: RewardsLoginRegistrationListener,
) : (String) -> Unit {
    override fun invoke(uuid: String) {
        val log: JoeLogger.Log = LoggerHolder.logger.value.debug("User was successfully registered.")
        log.withTag(LogTags.TAG)
        val passkeyData: PasskeyData? = registrationHolder.session.passkeyData
        log.withData(Pair("RewardsConnectUUID", passkeyData?.uuid))
        log.log()
        successListener.onSuccess()
    }
}
