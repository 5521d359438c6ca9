package com.tormelin.component.deeplink.facebook

import android.content.Context
import com.facebook.FacebookSdk
import com.tormelin.component.deeplink.base.CDInstallChannel
import com.tormelin.component.router.CDRouter
import deeplink.DetectorState
import deeplink.InstallCallback

/** Facebook's deferred app link: the link of the ad that led to the install, asked of Facebook. */
object FaceBookDeepLinkCheck : DetectorState() {
    private var installCallBack: InstallCallback? = null

    @Suppress("DEPRECATION")
    override fun sdkInit(context: Context) {
        FacebookSdk.sdkInitialize(context)
    }

    /** The lookup is reported even when Facebook has no link (as ""). */
    override fun init(context: Context) = fetch(false)

    /** Looks again; only a link found is reported. */
    override fun retry(context: Context) = fetch(true)

    override fun setCDInstallCallBack(installCallBack: InstallCallback) {
        this.installCallBack = installCallBack
    }

    private fun fetch(onlyFound: Boolean) {
        val startTime = System.currentTimeMillis()
        CDRouter.invokeRouterServiceList(FacebookDeepLinkProviderService::class.java).firstOrNull()
            ?.getDeepLink(object : OnFacebookDeepLinkListener {
                override fun onDeepLinkReceived(url: String) {
                    if (!onlyFound || url.isNotBlank()) {
                        installCallBack?.runInstallCallback(url, CDInstallChannel.FaceBook, System.currentTimeMillis() - startTime)
                    }
                }
            })
    }
}
