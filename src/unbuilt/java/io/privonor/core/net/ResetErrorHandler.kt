/*
 * Forwards a reset failure to the listener as a reset failure exception built only from the
 * error's message, which may be null.
 */
package io.privonor.core.net

import io.privonor.sdk.connect.RewardsConnectResetFailureException
import io.privonor.sdk.connect.RewardsConnectResetListener

internal class ResetErrorHandler(val listener: RewardsConnectResetListener)
    :  (Exception) -> Unit {
    override fun invoke(error: Exception) {
        listener.onFailure(RewardsConnectResetFailureException(error.message))
    }
}
