package app.passkey.register

import io.privonor.johttp.HttpError
import io.privonor.passkey.PasskeyException

/**
 * Converts an [HttpError] from the registration completion HTTP call into a [PasskeyException].
 *
 * @param onFailure Callback invoked with the wrapped exception.
 */
class RegistrationErrorHandler(
    private val onFailure: (PasskeyException) -> Unit
) : (HttpError) -> Unit {
    /**
     * The HttpError is kept as the cause, and the message marks the registration-finish stage for
     * callers and logs.
     */
    override fun invoke(e: HttpError) {
        onFailure.invoke(PasskeyException(cause = e, message = "Registration finish request failed"))
    }
}
