package app.passkey.register

import io.privonor.johttp.HttpError
import io.privonor.passkey.PasskeyException

/**
 * Converts an [HttpError] from the login-finish HTTP call into a [PasskeyException].
 *
 * @param onFailure Callback invoked with the wrapped exception.
 */
class LoginFinishErrorHandler(
    private val onFailure: (PasskeyException) -> Unit
) : (HttpError) -> Unit {
    /**
     * The HttpError stays as the cause, and the message names the stage so login-finish failures
     * can be told apart from login-start ones.
     */
    override fun invoke(e: HttpError) {
        onFailure.invoke(PasskeyException(cause = e, message = "Login finish request failed"))
    }
}
