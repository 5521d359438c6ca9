/*
 * Handles a successful registration finish by logging a trace and passing only the result of the
 * RegisterFinishResponse to the success callback.
 */
package app.passkey

import app.passkey.register.RegistrationSuccessHandler
import core.AccessibilitySignal
import io.privonor.johttp.Response
import io.privonor.passkey.api.RegisterFinishResponse
import logging.LogTags

internal class RegistrationFinishSuccessHandler(
    private val client: AccessibilitySignal,
    private val onSuccess: RegistrationSuccessHandler
) : (Response) -> Unit {

    override fun invoke(response: Response) {
        client.logger?.trace("Successfully called registration finish")?.withTag(LogTags.registration, LogTags.repository)?.log()
        // If the body is not a RegisterFinishResponse the cast throws and the callback is not
        // called.
        onSuccess((response.body as RegisterFinishResponse).result)
    }
}
