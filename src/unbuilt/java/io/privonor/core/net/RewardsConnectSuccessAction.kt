/*
 * When invoked, forwards to the registration listener's onSuccess and does nothing else.
 */
package io.privonor.core.net

import io.privonor.sdk.connect.RewardsConnectRegistrationListener

class RewardsConnectSuccessAction(
    private val listener: RewardsConnectRegistrationListener
) : Function0<Unit> {
    override fun invoke() {
        listener.onSuccess()
    }
}
