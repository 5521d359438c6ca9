/*
 * Holds a listener and a ready-made failure exception so the onFailure call can be passed around
 * and run later as a no-argument function.
 */
package io.privonor.core.net

import io.privonor.sdk.connect.RewardsConnectRegistrationFailureException
import io.privonor.sdk.connect.RewardsConnectRegistrationListener

class RegistrationFailureNotifier(
    private val listener: RewardsConnectRegistrationListener,
    private val exception: RewardsConnectRegistrationFailureException
) : () -> Unit {
    override fun invoke() = listener.onFailure(exception)
}
