/*
 * Handles a successful login start by logging a trace, then building a LoginStartSession for the
 * callback from the response's attestation session id and credential request options.
 */
package app.passkey

import app.passkey.register.CredentialFlowStarter
import core.AccessibilitySignal
import io.privonor.johttp.Response
import io.privonor.passkey.api.LoginStartResponse
import logging.LogTags
import session.LoginStartSession

internal class LoginStartSuccessHandler(
    private val client: AccessibilitySignal,
    private val onSuccess: CredentialFlowStarter
) : (Response) -> Unit {

    override fun invoke(response: Response) {
        client.logger?.trace("Successfully called login start")?.withTag(LogTags.login, LogTags.repository)?.log()
        // A body of another type makes the cast throw before the callback runs; only the first two
        // components are read, and by position.
        onSuccess((response.body as LoginStartResponse).let { (attestationSession, credentialRequestOptionsJSON) ->
            LoginStartSession(
                attestationSessionId = attestationSession.id,
                credentialRequestOptions = credentialRequestOptionsJSON,
            )
        })
    }
}
