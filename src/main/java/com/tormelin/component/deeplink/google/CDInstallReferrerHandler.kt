package com.tormelin.component.deeplink.google

import android.content.Intent
import com.android.installreferrer.api.InstallReferrerClient

/** The install referrer of this install, from whichever source has it first; handed on once a process. */
object CDInstallReferrerHandler {
    @JvmField
    var mHasNotified = false

    @JvmField
    var mReferrerClient: InstallReferrerClient? = null

    @JvmField
    var mReferrerDetails: CDInstallReferrerDetails? = null

    /** Gets the details (GoogleDeepLinkCheck's, once its SDK is set up). */
    @JvmField
    var mReferrerCallback: ReferrerCallback? = null

    @JvmStatic
    fun handleCallback() {
        val details = mReferrerDetails ?: return
        val callback = mReferrerCallback ?: return
        if (mHasNotified) {
            return
        }
        mHasNotified = true
        callback.onReferrerDetails(details)
    }

    /** The legacy INSTALL_REFERRER broadcast: the referrer is its "referrer" extra. */
    @JvmStatic
    fun handleBroadcast(intent: Intent?) {
        val referrer = intent?.getStringExtra("referrer")
        if (referrer.isNullOrEmpty() || mHasNotified) {
            return
        }
        mReferrerDetails = CDInstallReferrerDetails(referrer, 0, 0, 0, 0, "", false, "googlePlayStoreBroadcast")
        handleCallback()
    }
}
