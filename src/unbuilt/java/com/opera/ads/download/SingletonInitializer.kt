/*
 * Creates the shared HttpClientFactory.client from the given context only when none exists yet.
 */
package com.opera.ads.download

import android.content.Context
import app.download.HttpClientFactory

internal class SingletonInitializer(private val lock: HttpClientFactory, private val context: Context) {
    fun run() {
        // The null check and assignment happen together under the lock, so callers sharing that
        // lock create only one client.
        synchronized(lock) {
            if (HttpClientFactory.client == null) {
                HttpClientFactory.client =
                    HttpClientFactory.createClient(context)
            }
        }
    }
}
