/*
 * Resets userAgreed to false in session storage under "iua" and on the session manager, then
 * reports success to the listener.
 */
package io.privonor.core.net

import io.privonor.sdk.connect.RewardsConnectResetListener

internal class ResetConnectAction(private val listener: RewardsConnectResetListener) :
    () -> Unit {
    override fun invoke() {
        val sessionManager = ServiceLocator.sessionManager
        sessionManager.storage.set("iua", false)
        sessionManager.userAgreed = false
        listener.onSuccess()
    }
}
