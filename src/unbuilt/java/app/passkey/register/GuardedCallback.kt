package app.passkey.register

import privonor.ads.mediation.ActivityTracker

/**
 * Wraps a [callback] with [checker] and only invokes the callback
 * while the [checker] is active.
 *
 * @param T           The type accepted by the wrapped callback.
 * @param checker     The [ActivityTracker] whose active state gates invocation.
 * @param callback    The downstream callback to forward to when active.
 */
class GuardedCallback<T>(
    private val checker: ActivityTracker,
    private val callback: (T) -> Unit
) : (T) -> Unit {
    /**
     * A callback that arrives while the tracker is inactive is discarded rather than queued, so
     * the downstream callback may never run at all.
     */
    override fun invoke(value: T) {
        if (checker.isActive) {
            callback.invoke(value)
        }
    }
}
