package app.passkey.register

import io.privonor.passkey.PasskeyException

/**
 * Wraps a raw [Exception] into a [PasskeyException]
 * before delivering it to the [GuardedErrorCallback].
 */
class PasskeyExceptionWrapper(
    private val handler: GuardedErrorCallback
) : (Exception) -> Unit {
    /**
     * The original exception is kept only as the cause, so callers that inspect the cause still
     * see the platform error.
     */
    override fun invoke(e: Exception) {
        handler.invoke(PasskeyException(cause = e))
    }
}
