package com.moloco.sdk.internal.services.config

import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.services.config.handlers.ConfigHandler

/**
 * Holds config values keyed by the name of their config class.
 */
internal class RemoteConfigService {

    /**
     * Keys are the full Class.name, so lookups must pass the exact config class.
     */
    private val configValues = mutableMapOf<String, Any>()
    private val configCache = mutableMapOf<String, Any>()

    private val handlers: List<ConfigHandler> = listOf(
        ConfigHandler(),
    )

    // Returns the stored value for the given config class, or the default when none is stored.
    internal fun <T> getConfig(type: Class<T>, default: T): T? {
        MolocoLogger.debug(TAG, "Retrieving config: ${type.name}")
        // Because T is erased, this cast is unchecked: a stored value of the wrong type is
        // returned as is and fails only where the caller uses it.
        @Suppress("UNCHECKED_CAST")
        val value = configValues[type.name] as? T ?: return default
        return value
    }

    private companion object {
        private const val TAG = "RemoteConfigService"
    }
}
