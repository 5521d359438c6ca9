/*
 * Records when a user clicked a target app, but only when the config is authenticated. The click
 * is saved under its package name, written to storage, and then set as the in-memory cache.
 */
package io.privonor.core.net

import io.privonor.sdk.connect.bridge.ApplicationClickInfo
import io.privonor.utils.now

internal class ApplicationClickRegistrar(
    val state: ClickInfoCache,
) : (ClickInfo2) -> Unit {
    override fun invoke(clickInfo: ClickInfo2) {
        LoggerHolder.lazyInstance.value.debug("New user click received")
            .withTag(LogTags.bridgeTag, LogTags.clickTag)
            .withData("PackageName" to clickInfo.targetAppPackageName)
            .log()

        // An unauthenticated click is only logged; nothing is stored or cached.
        if (!state.config.isAuthenticated) {
            LoggerHolder.lazyInstance.value.debug("User not authenticated, rejecting click registration")
                .withTag(LogTags.bridgeTag, LogTags.clickTag)
                .withData("PackageName" to clickInfo.targetAppPackageName)
                .log()
            return
        }

        val map = state.clickInfoCache.toMutableMap()

        // A repeat click on the same package overwrites the earlier timestamp, so the map keeps
        // one entry per package.
        map[clickInfo.targetAppPackageName] = ApplicationClickInfo(
            clickedAt = now(),
        )

        val clickCache = map.toMap()

        state.storage.setObjectMap(
            "rcc",
            clickCache,
            ApplicationClickInfo::class.java,
        )

        // The cache is assigned only after the storage write, so if setObjectMap throws, the cache
        // keeps its previous map.
        state.clickInfoCache = clickCache

        LoggerHolder.lazyInstance.value.debug("User click registered")
            .withTag(LogTags.bridgeTag, LogTags.clickTag)
            .withData("PackageName" to clickInfo.targetAppPackageName)
            .log()
    }
}
