package com.tormelin.component.deeplink.google

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.tormelin.component.deeplink.base.CDInstallChannel
import deeplink.DetectorState
import deeplink.InstallCallback

/**
 * The Google Play install referrer (from the Play API or the install broadcast). One that comes
 * before the callback is set is kept for it.
 */
object GoogleDeepLinkCheck : DetectorState() {
    private var installCallBack: InstallCallback? = null
    private var pendingReferrer: String? = null
    private var startTime = System.currentTimeMillis()

    override fun sdkInit(context: Context) {
        CDInstallReferrerHandler.mReferrerCallback = ReferrerCallback { onReferrerDetailsReceived(this, it) }
        CDInstallReferrerHandler.handleCallback()
    }

    /** Asks the Play Install Referrer API, ending a connection still open, until a referrer was handed on. */
    override fun init(context: Context) {
        startTime = System.currentTimeMillis()
        if (CDInstallReferrerHandler.mHasNotified) {
            return
        }
        CDInstallReferrerHandler.mReferrerClient?.endConnection()
        val client = InstallReferrerClient.newBuilder(context).build()
        CDInstallReferrerHandler.mReferrerClient = client
        client.startConnection(InstallReferrerListener())
    }

    override fun retry(context: Context) = init(context)

    override fun setCDInstallCallBack(installCallBack: InstallCallback) {
        this.installCallBack = installCallBack
        pendingReferrer?.let {
            pendingReferrer = null
            installCallBack.runInstallCallback(it, CDInstallChannel.GooglePlay, System.currentTimeMillis() - startTime)
        }
    }

    @JvmStatic
    fun onReferrerDetailsReceived(check: GoogleDeepLinkCheck, details: CDInstallReferrerDetails) {
        val callback = check.installCallBack
        if (callback == null) {
            check.pendingReferrer = details.installReferrer
        } else {
            callback.runInstallCallback(details.installReferrer, CDInstallChannel.GooglePlay, System.currentTimeMillis() - check.startTime)
        }
    }
}
