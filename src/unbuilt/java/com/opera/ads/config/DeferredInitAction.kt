/*
 * An invokable action that launches an advertising ID fetch in the app scope and returns without
 * waiting for it.
 */
package com.opera.ads.config

import ads.network.AdvertisingIdLoader
import android.app.Application
import ads.config.AppScopes
import kotlinx.coroutines.launch

class DeferredInitAction(
    private val application: Application,
) : () -> Unit {
    fun launchInit() {
        AppScopes.appScope.launch {
            AdvertisingIdLoader.fetch(application)
        }
    }

    override fun invoke() {
        launchInit()
    }
}
