/*
 * Handles install-referrer broadcasts. A persisted flag controls whether the broadcast goes to
 * CDInstallReferrerHandler, and every broadcast is then relayed to the receivers listed in
 * ReferrerReceivers.
 */
package com.tormelin.component.deeplink.google

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.tiktok.appevents.DeepLinkState

import deeplink.ReferrerReceivers

class CDInstallReferrerReceiver :BroadcastReceiver(){

    override fun onReceive(applicationContext: Context?, intent: Intent?) {
        // The flag is read once per process and cached, with true as the default when it was never
        // stored.
        if (DeepLinkState.needsInstallReferrerCheck == null) {
            DeepLinkState.needsInstallReferrerCheck = DeepLinkState.installReferrerPrefs?.sharedPreferences?.getBoolean("needCheck", true)
        }

        // Stored as false immediately, so later processes skip the handler while this process
        // keeps its cached value.
        DeepLinkState.installReferrerPrefs?.editor?.putBoolean("needCheck", false)?.commit()

        if (DeepLinkState.needsInstallReferrerCheck!!) {
            CDInstallReferrerHandler.handleBroadcast(intent)
        }

        // pass the broadcast on to the other registered receivers
        ReferrerReceivers.receivers.forEach { receiver ->
            receiver.onReceive(applicationContext, intent)
        }
    }
}
