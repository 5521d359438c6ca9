/*
 * Handles a failed registration finish call by logging a warning with registration and repository
 * tags and the error, then passing the error to the callback.
 */
package app.passkey

import app.passkey.register.RegistrationErrorHandler
import core.AccessibilitySignal
import io.privonor.johttp.HttpError
import logging.LogTags

internal class RegistrationFinishErrorHandler(
    private val client: AccessibilitySignal,
    private val onError: RegistrationErrorHandler
) : (HttpError) -> Unit {

    override fun invoke(error: HttpError) {
        // The safe-call chain skips logging when no logger is set; forwarding the error does not
        // depend on it.
        client.logger?.warn("Registration finish failed")?.withTag(LogTags.registration, LogTags.repository)?.withError(error)?.log()
        onError(error)
    }
}
