package app.passkey.register

import io.privonor.passkey.PasskeyException

/**
 * Wraps a plain [Exception] into a [PasskeyException] and delegates to [handler].
 *
 * Used as the error callback for [app.passkey2.GetPasskeyCallback] so that
 * credential manager exceptions are delivered through the guarded error path.
 */
class CredentialErrorWrapper(
    private val handler: GuardedErrorCallback
) : (Exception) -> Unit {
    /**
     * Passing the wrapped error to a guarded handler means errors arriving after the tracker goes
     * inactive are dropped silently.
     */
    override fun invoke(e: Exception) {
        handler.invoke(PasskeyException(cause = e))
    }
}
