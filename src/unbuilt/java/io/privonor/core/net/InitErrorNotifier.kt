package io.privonor.core.net

import io.privonor.sdk.PlaytimeException

/**
 * Delivers an initialisation failure to [InitializedFlag.listener], if one is
 * registered.
 */
class InitErrorNotifier(
    private val error: PlaytimeException
) : () -> Unit {
    /**
     * With no listener registered, the error is dropped; nothing is queued for later listeners.
     */
    override fun invoke() {
        InitializedFlag.listener?.onInitialisationError(error)
    }
}
