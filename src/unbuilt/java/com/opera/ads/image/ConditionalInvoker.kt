/*
 * Passes the held connection info to the held callback, but only if that callback is in
 * NetworkMonitor.callbacks when invokeIfRegistered runs.
 */
package com.opera.ads.image

import ads.network.ConnectionInfo
import ads.network.NetworkMonitor
import ads.network.ResultCallback

private class ConditionalInvoker(
    private val target: ResultCallback,
    private val listener: ConnectionInfo,
) {
    suspend fun invokeIfRegistered() {
        if (target in NetworkMonitor.callbacks) {
            target(listener)
        }
    }
}
