/*
 * Wraps the shared storage from ServiceKeys in a new StorageHolder on each call.
 */
package io.privonor.core.net

internal object LocalStorageFactory : () -> StorageHolder {
    override fun invoke(): StorageHolder {
        return StorageHolder(ServiceKeys.STORAGE.value)
    }
}
