/*
 * Handles a failed login finish call by logging a warning with login and repository tags and the
 * error, then passing the error to the callback.
 */
package app.passkey

import callbacks.LoginFinishFailureHandler
import core.AccessibilitySignal
import io.privonor.johttp.HttpError
import logging.LogTags

internal class LoginFinishErrorHandler(
    private val client: AccessibilitySignal,
    private val onError: LoginFinishFailureHandler
) : (HttpError) -> Unit {

    override fun invoke(error: HttpError) {
        // The safe calls skip logging when the client has no logger, but the callback below still
        // runs.
        client.logger?.warn("Login finish failed")?.withTag(LogTags.login, LogTags.repository)?.withError(error)?.log()
        onError(error)
    }
}
