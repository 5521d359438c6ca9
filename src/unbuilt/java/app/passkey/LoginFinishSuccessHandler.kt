/*
 * Handles a successful login finish by logging a trace, then turning the response body into a
 * LoginFinish for the success callback.
 */
package app.passkey

import app.passkey.register.LoginFinishHandler
import core.AccessibilitySignal
import io.privonor.johttp.Response
import io.privonor.passkey.LoginFinish
import io.privonor.passkey.api.LoginFinishResponse
import logging.LogTags

internal class LoginFinishSuccessHandler(
    private val client: AccessibilitySignal,
    private val onSuccess: LoginFinishHandler
) : (Response) -> Unit {

    override fun invoke(response: Response) {
        client.logger?.trace("Successfully called login finish")?.withTag(LogTags.login, LogTags.repository)?.log()
        // The cast throws if the body is not a LoginFinishResponse, so the callback never runs;
        // destructuring takes its first two components, credential id then token.
        onSuccess((response.body as LoginFinishResponse).let { (credentialId, token) ->
            LoginFinish(
                credentialId,
                token,
            )
        })
    }
}
