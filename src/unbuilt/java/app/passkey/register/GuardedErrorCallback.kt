package app.passkey.register

import privonor.ads.mediation.ActivityTracker
import io.privonor.passkey.PasskeyException

/**
 * Wraps an error-handling [callback] with [checker] and only invokes the callback
 * while the [checker] is active.
 *
 * @param checker     The [ActivityTracker] whose active state gates invocation.
 * @param callback    The downstream error callback to forward to when active.
 */
class GuardedErrorCallback(
    private val checker: ActivityTracker,
    private val callback: (PasskeyException) -> Unit
) : (PasskeyException) -> Unit {
    /**
     * The same gate as GuardedCallback, kept as a separate class because the error path takes a
     * PasskeyException rather than a generic value.
     */
    override fun invoke(e: PasskeyException) {
        if (checker.isActive) {
            callback.invoke(e)
        }
    }
}
