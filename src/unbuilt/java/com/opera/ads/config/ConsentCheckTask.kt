/*
 * Saves install referrer data for the Application when run is awaited.
 */
package com.opera.ads.config

import android.app.Application
import com.opera.ads.image.InstallReferrerSaver

class ConsentCheckTask(private val application: Application) {
    suspend fun run() {
        InstallReferrerSaver.save(application)
    }
}
