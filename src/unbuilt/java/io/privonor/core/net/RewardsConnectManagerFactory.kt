/*
 * Builds a new BottomSheetController from seven ServiceLocator lazies on every invoke. Each as
 * cast throws if a resolved value is not of the expected type.
 */
package io.privonor.core.net

import io.privonor.localization.Localization
import io.privonor.storage.Storage

object RewardsConnectManagerFactory : Function0<BottomSheetController?> {

    override fun invoke(): BottomSheetController? =
        BottomSheetController(ServiceLocator.lazyServiceO.value as PasskeyContext, ServiceLocator.lazyServiceP.value as Localization, ServiceLocator.lazyServiceM.value as UserAgreementState, ServiceLocator.lazyServiceG.value as Storage, ServiceLocator.lazyServiceN.value as StorageHolder, ServiceLocator.lazyServiceU.value as EventManager, ServiceLocator.lazyServiceV.value as IafPreferences)
}
