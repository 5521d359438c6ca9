package app.passkey.register

import android.os.CancellationSignal
import io.privonor.passkey.PasskeyException

/**
 * Handles user-initiated cancellation of a credential login flow.
 *
 * @param signal Cancels any in-progress credential manager operation.
 * @param callback Reports cancellation as a [PasskeyException].
 */
class CancelHandler(
    private val signal: CancellationSignal,
    private val callback: (PasskeyException) -> Unit
) : () -> Unit {
    /**
     * The signal is cancelled before the failure is reported, so the credential operation is
     * already stopping by the time the caller reacts.
     */
    override fun invoke() {
        signal.cancel()
        callback.invoke(PasskeyException("User canceled."))
    }
}
