package app.passkey.register

import io.privonor.johttp.HttpError
import io.privonor.passkey.PasskeyException

/**
 * Handles an [HttpError] from the login-start request, converting it
 * into a [PasskeyException] for the caller.
 *
 * @param onFailure Callback invoked with the resulting
 *   [PasskeyException].
 */
class LoginStartErrorHandler(
    private val onFailure: (PasskeyException) -> Unit
) : (HttpError) -> Unit {
    /**
     * Wrapping the error gives every stage of the flow the same PasskeyException type, and the
     * message identifies the start stage.
     */
    override fun invoke(e: HttpError) {
        onFailure.invoke(PasskeyException(cause = e, message = "Login start request failed"))
    }
}
