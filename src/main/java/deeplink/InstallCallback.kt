package deeplink

import com.tormelin.component.deeplink.base.CDInstallChannel

/** Gets each install link or referrer that a deep-link check finds, with the time its lookup took. */
fun interface InstallCallback {
    fun runInstallCallback(link: String, channel: CDInstallChannel, duration: Long)
}
