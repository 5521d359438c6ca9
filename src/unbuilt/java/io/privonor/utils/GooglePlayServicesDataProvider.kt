/*
 * Keeps the Google Play Services advertising id in memory and in storage. Construction reads the
 * stored value, and each successful retrieval logs the id and hands the storage write and
 * in-memory update to executor.cpu. getAdvertisingId prefers the in-memory value and otherwise
 * blocks on a fresh retrieval for up to a timeout. refreshAdvertisingId starts a retrieval through
 * executor.ioWithTimeout without waiting for its result.
 */
package io.privonor.utils

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.privonor.executor.JoExecutorScope
import io.privonor.logger.LogConfig
import io.privonor.logger.logErrorIfNotIgnored
import io.privonor.logger.trace
import io.privonor.storage.Storage

/**
 * This class is responsible to get and cache data provided by Google Play Services
 *
 */
internal class GooglePlayServicesDataProvider(
    val context: Context,
    val storage: Storage,
    val executor: JoExecutorScope,
    val logConfig: LogConfig? = null,
) {
    @Volatile
    private var advertisingId: String? = storage["io.privonor.GOOGLE_ADVERTISER_ID"]
    /**
     * After the first refresh, unforced refreshAdvertisingId calls return early.
     */
    private var refreshed = false

    fun fetchAdvertisingId(timeout: Time = defaultTimeout): String? {
        return executor.ioWithTimeoutBlocking(
            timeout
        ) { retrieveAdvertisingId() }.getOrNull()
    }

    fun getAdvertisingId(timeout: Time = defaultTimeout): String? {
        // A fetch does not set advertisingId itself; only the executor.cpu task started in
        // retrieveAdvertisingId does.
        return advertisingId ?: fetchAdvertisingId(timeout)
    }

    val cachedAdvertisingId: String?
        get() = advertisingId

    fun refreshAdvertisingId(forced: Boolean = false, timeout: Time = defaultTimeout) {
        if (!forced && refreshed) return
        refreshed = true
        logConfig.trace("Refreshing advertising id")?.log()
        executor.ioWithTimeout(timeout) { retrieveAdvertisingId() }
    }

    private fun retrieveAdvertisingId(): String? {
        val logConfig = logConfig
        var adId: String? = null
        try {
            logConfig.trace("Requesting GPS ad id")?.log()
            val idInfo: AdvertisingIdClient.Info =
                AdvertisingIdClient.getAdvertisingIdInfo(context)
            adId = idInfo.id
        } catch (e: Exception) {
            logConfig?.logger?.logErrorIfNotIgnored(
                e,
                emptyList(),
                logConfig.logTag
            )
        }

        if (adId != null) {
            logConfig.trace("Received GPS ad id")?.apply {
                withData("NewValue" to adId)
                log()
            }
            executor.cpu {
                setAdvertisingId(adId)
            }
        }

        return adId
    }

    private fun setAdvertisingId(id: String?) {
        if (id != null) {
            storage["io.privonor.GOOGLE_ADVERTISER_ID"] = id
            advertisingId = id
        }
    }

    companion object {
        val defaultTimeout = 3.seconds
    }
}
