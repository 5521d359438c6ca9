/*
 * Each call builds a new ClientWrapper around ServiceLocator's current clientCore value.
 */
package io.privonor.core.net

object ClientProvider : () -> ClientWrapper {
    override fun invoke(): ClientWrapper {
        return ClientWrapper(ServiceLocator.clientCore.value)
    }
}
