/*
 * Passes the owner's connection info to each callback registered with NetworkMonitor, iterating
 * over a copy of the callback list.
 */
package com.opera.ads.image

import ads.network.ConnectionInfo
import ads.network.NetworkMonitor

private class ListenerNotifier(
    private val owner: ConnectionInfo,
) {
    suspend fun notifyListeners() {
        NetworkMonitor.callbacks.toList().forEach {
            it(owner)
        }
    }
}
