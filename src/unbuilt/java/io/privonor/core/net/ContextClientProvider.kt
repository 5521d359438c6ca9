/*
 * Each call builds a new ClientCore from the application context held by ServiceLocator.
 */
package io.privonor.core.net

object ContextClientProvider : () -> ClientCore {
    override fun invoke(): ClientCore {
        return ClientCore(ServiceLocator.appContext)
    }
}
