/*
 * Handles a failed registration start call by logging a warning with registration and repository
 * tags and the error, then passing the error to the callback.
 */
package app.passkey

import callbacks.RegistrationStartFailureHandler
import core.AccessibilitySignal
import io.privonor.johttp.HttpError
import logging.LogTags

internal class RegistrationStartErrorHandler(
    private val client: AccessibilitySignal,
    private val onError: RegistrationStartFailureHandler
) : (HttpError) -> Unit {

    override fun invoke(error: HttpError) {
        // Without a logger the safe calls log nothing, but the callback still gets the error.
        client.logger?.warn("Registration start failed")?.withTag(LogTags.registration, LogTags.repository)?.withError(error)?.log()
        onError(error)
    }
}
