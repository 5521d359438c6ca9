/*
 * Builds a new PasskeyStore over ServiceLocator.storage on each invocation.
 */
package io.privonor.core.net

object StorageProvider : ()->PasskeyStore{
    override fun invoke() = PasskeyStore(ServiceLocator.storage)
}
