/*
 * Fetches the advertising ID for the given Application when run is awaited.
 */
package com.opera.ads.config

import ads.network.AdvertisingIdLoader
import android.app.Application

class ApplicationStartTask(
    private val application: Application,
) {
    suspend fun run() {
        AdvertisingIdLoader.fetch(application)
    }
}
