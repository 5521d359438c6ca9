/*
 * Builds a new UserAgreementState over the shared storage from ServiceKeys on each call.
 */
package io.privonor.core.net

internal object StoreFactory : () -> UserAgreementState {
    override fun invoke(): UserAgreementState {
        return UserAgreementState(ServiceKeys.STORAGE.value)
    }
}
