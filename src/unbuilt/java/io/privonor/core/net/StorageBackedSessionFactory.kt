/*
 * Creates a new ClickInfoCache from the Storage and UserAgreementState lazies on every invoke.
 */
package io.privonor.core.net

import io.privonor.storage.Storage

object StorageBackedSessionFactory : Function0<ClickInfoCache?> {
    override fun invoke(): ClickInfoCache? = ClickInfoCache(ServiceLocator.lazyServiceG.value as Storage, ServiceLocator.lazyServiceM.value as UserAgreementState)
}
