/*
 * This component service is reachable through an ARouter route. It sets up the Facebook deep-link
 * check and registers it with DeepLinkRegistry. getDeepLink asks the Facebook SDK for deferred app
 * link data using CDComponent.context, not the init context, and deliverDeepLink passes the target
 * URI to the listener as a string.
 */
package com.tormelin.component.deeplink.facebook

import android.annotation.SuppressLint
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.tormelin.component.core.CDComponent
import com.tormelin.component.core.IComponentService
import com.tormelin.component.deeplink.base.DeepLinkRegistry
import com.facebook.applinks.AppLinkData

@Route(path = "/cd_deeplink_facebook/init")
class DeepLinkFaceBookModuleService : FacebookDeepLinkProviderService, IComponentService {

    @SuppressLint("LongLogTag")
    override fun init(context: Context) {
        // sdkInit runs before register, so the check is already initialized when it joins
        // DeepLinkRegistry.
        FaceBookDeepLinkCheck.sdkInit(context)
        DeepLinkRegistry.register(FaceBookDeepLinkCheck)
    }

    override fun getDeepLink(listener: OnFacebookDeepLinkListener) {
        AppLinkData.fetchDeferredAppLinkData(CDComponent.context) {
            deliverDeepLink(listener, it)
        }
    }

    companion object {
        private fun deliverDeepLink(
            listener: OnFacebookDeepLinkListener,
            appLinkData: AppLinkData?
        ) {
            try {
                // With no link data or no target URI, the listener still gets a call, with an
                // empty string; exceptions it throws are printed, not rethrown.
                val deepLink: String = appLinkData?.targetUri?.toString() ?: ""
                listener.onDeepLinkReceived(deepLink)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
