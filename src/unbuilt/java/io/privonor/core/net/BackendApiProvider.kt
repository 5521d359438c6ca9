/*
 * Returns the single shared PrivonorBackend, creating it on first use. It reads screen size,
 * package name, version code, target SDK and device type from the context in ServiceKeys and
 * gathers five dependencies from ServiceKeys. Only then does it check for an existing instance
 * under a class-level lock. All of this is resolved on every call, even when an instance already
 * exists and is returned.
 */
package io.privonor.core.net

import io.privonor.sdk.PlaytimeException
import io.privonor.sdk.internal.PlaytimeHelper

internal object BackendApiProvider : () -> PrivonorBackend {

    override fun invoke(): PrivonorBackend {

        val context = ServiceKeys.context
        val screenSize = PlaytimeHelper.getScreenSize(context)
        val appId = context.packageName
        val appVersion = PlaytimeHelper.getAppVersionCode(context)
        val targetSdkVersion = PlaytimeHelper.getTargetSdkVersion(context)
        val deviceType = PlaytimeHelper.getDeviceType(context)

        val backendSetupInfo = BackendSetupInfo(
            screenSize = screenSize,
            appVersion = appVersion,
            appId = appId,
            deviceType = deviceType,
            targetSdkVersion = targetSdkVersion,
        )
        // These dependency reads happen before the lock is taken, so whatever work they do runs
        // outside it.
        val bundleStore = ServiceKeys.BUNDLE_STORE.value
        val dependency = ServiceKeys.PASSKEYS
        val store = dependency.value
        val dependency1 = ServiceKeys.L10N
        val keyMapper = dependency1.value
        val dependency2 = ServiceKeys.NET_DEP
        val responseHandler = dependency2.value
        val dependency3 = ServiceKeys.STRINGS
        val compressor = dependency3.value

        // Locking on the class object makes the check-and-create step atomic across threads, so
        // two callers cannot each store their own new instance.
        synchronized(PrivonorBackend::class.java) {
            try {
                // If an instance already exists it wins, and the setup info and dependencies built
                // above are discarded.
                val finalInstance =
                    PrivonorBackend.instance
                        ?: PrivonorBackend(
                            bundleStore,
                            backendSetupInfo,
                            store,
                            keyMapper,
                            responseHandler,
                            compressor
                        ).also { newInstance ->
                            PrivonorBackend.instance = newInstance
                        }

                return finalInstance

            } catch (e: IllegalStateException) {
                // Only an IllegalStateException from construction is logged and rethrown wrapped
                // in PlaytimeException; other exceptions pass through unchanged.
                Logger.log("PrivonorBackend", "Error while instantiating Backend API helper.", e)
                throw PlaytimeException(e)
            }
        }
    }
}
