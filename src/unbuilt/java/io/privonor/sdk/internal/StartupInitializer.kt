/*
 * Runs at app startup through AndroidX Startup. It sets up the ServiceLocator and reads the app's
 * manifest meta-data. Unless auto-init is switched off, it then hands NetworkMonitor a
 * StartupInitAction that carries this initializer and the context.
 */
package io.privonor.sdk.internal

import android.content.Context
import android.os.Bundle
import androidx.startup.Initializer
import io.privonor.core.net.Logger
import io.privonor.core.net.ManifestConfigurator
import io.privonor.core.net.NetworkMonitor
import io.privonor.core.net.ServiceLocator
import io.privonor.core.net.StartupInitAction

class StartupInitializer : Initializer<Unit> {
    /**
     * Initializes the ServiceLocator and, unless `io.privonor.Playtime.AUTO_INIT_ENABLED` is
     * explicitly set to `false`, hands a [StartupInitAction] to the [NetworkMonitor].
     */
    override fun create(context: Context) {
        Logger.log("i", "StartupInitializer", "StartupInitializer called", null)

        ServiceLocator.init(context)
        // ServiceLocator.init must run first, because the component read here is obtained through
        // it.
        val manifestConfigurator: ManifestConfigurator = ServiceLocator.component.value.config
        val bundle: Bundle? = manifestConfigurator.metaData.value
        // A missing bundle and a missing key both count as enabled, so only an explicit false
        // stops startup at this point.
        val isEnabled = bundle?.getBoolean("io.privonor.Playtime.AUTO_INIT_ENABLED", true) ?: true
        if (!isEnabled) return

        NetworkMonitor.monitorNetwork(
            StartupInitAction(
                this,
                context
            )
        )
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
