/*
 * Exposes NetworkMonitor.lookup as an instance method bound to a given context.
 */
package com.opera.ads.config

import ads.network.NetworkMonitor
import android.content.Context

class ContextLookupCoroutine(private val context: Context) {
    fun lookup() = NetworkMonitor.lookup(context)
}
