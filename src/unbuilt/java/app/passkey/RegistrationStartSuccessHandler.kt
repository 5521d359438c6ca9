/*
 * Handles a successful registration start by logging a trace, then building a
 * RegistrationStartSession for the creation callback from the response's session id, create
 * options, algorithm ids and rpId.
 */
package app.passkey

import app.passkey.register.CredentialCreationStarter
import core.AccessibilitySignal
import io.privonor.johttp.Response
import io.privonor.passkey.api.RegistrationStartResponse
import logging.LogTags
import session.RegistrationStartSession

internal class RegistrationStartSuccessHandler(
    private val client: AccessibilitySignal,
    private val onSuccess: CredentialCreationStarter
) : (Response) -> Unit {

    override fun invoke(response: Response) {
        client.logger?.trace("Successfully called registration start")?.withTag(LogTags.registration, LogTags.repository)?.log()
        // The underscore skips the first component and the next four are taken by position, so a
        // change in component order would shift these values; a body of another type makes the
        // cast throw.
        onSuccess((response.body as RegistrationStartResponse).let { (_, attestationSession, createOptions, supportedAlgorithmIds, rpId) ->
            RegistrationStartSession(
                attestationSession = attestationSession.id,
                createOptions = createOptions,
                algorithmIds = supportedAlgorithmIds,
                rpId = rpId,
            )
        })
    }
}
