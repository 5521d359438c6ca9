/*
 * Reads fresh connection info for the held context through NetworkMonitor.read and publishes it to
 * NetworkMonitor each time clearCache runs.
 */
package com.opera.ads.image

import ads.network.NetworkMonitor
import android.content.Context

private class CacheClearer(
    private val context: Context,
) {
    suspend fun clearCache() {
        val old = NetworkMonitor.connectionInfo
        NetworkMonitor.publish(NetworkMonitor.read(context))
    }
}
