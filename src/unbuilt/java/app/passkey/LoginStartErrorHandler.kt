/*
 * Handles a failed login start call by logging a warning with login and repository tags and the
 * error, then passing the error to the callback.
 */
package app.passkey

import callbacks.LoginStartFailureHandler
import core.AccessibilitySignal
import io.privonor.johttp.HttpError
import logging.LogTags

internal class LoginStartErrorHandler(
    private val client: AccessibilitySignal,
    private val onError: LoginStartFailureHandler
) : (HttpError) -> Unit {

    override fun invoke(error: HttpError) {
        // Without a logger the safe calls log nothing, yet the error is still forwarded.
        client.logger?.warn("Login start failed")?.withTag(LogTags.login, LogTags.repository)?.withError(error)?.log()
        onError(error)
    }
}
