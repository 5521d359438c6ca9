/*
 * On passkey login success, writes a debug entry tagged for registration and then notifies the
 * listener's onSuccess.
 */
package io.privonor.core.net

internal class LoginSuccessCallback(private val listener: RewardsLoginRegistrationListener) :
    () -> Unit {
    override fun invoke() {
        val log = LoggerHolder.lazyInstance
            .value
            .debug("User was successfully logged in.")
        log.withTag(LogTags.registrationTag)
        // Nothing is emitted until log() runs, so the tag must be attached before this call.
        log.log()
        listener.onSuccess()
    }
}
