/*
 * Builds a new IafPreferences over the shared storage from ServiceKeys on each call.
 */
package io.privonor.core.net

internal object StorageRepositoryFactory : () -> IafPreferences {
    override fun invoke(): IafPreferences {
        return IafPreferences(ServiceKeys.STORAGE.value)
    }
}
