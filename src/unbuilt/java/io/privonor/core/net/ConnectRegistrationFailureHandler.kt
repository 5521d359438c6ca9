/*
 * Reports a failed registration to its listener on the UI scope, wrapping the error as the cause
 * of a new Exception inside a registration failure exception.
 */
package io.privonor.core.net

import io.privonor.sdk.connect.RewardsConnectRegistrationFailureException
import io.privonor.sdk.connect.RewardsConnectRegistrationListener

internal class ConnectRegistrationFailureHandler(private val listener: RewardsConnectRegistrationListener) :
    (Exception)->Unit {
    override fun invoke(error: Exception) {
        Executors.scope.ui {
            listener.onFailure(RewardsConnectRegistrationFailureException(Exception(error)))
        }
    }
}
