/*
 * This ARouter provider has its own route and fetches Facebook deferred app link data with the
 * shared CDComponent context. It reports the target URI to the listener. init does nothing, so
 * getDeepLink needs no setup call first. A missing link or URI is delivered as an empty string,
 * and exceptions from the listener are printed rather than propagated.
 */
package com.tormelin.component.deeplink.facebook

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.tormelin.component.core.CDComponent
import com.facebook.applinks.AppLinkData

@Route(path = "/cd_deeplink_facebook_service/deep_link")
class FacebookDeepLinkProviderServiceImpl : FacebookDeepLinkProviderService {

    override fun init(context: Context) {


    }

    override fun getDeepLink(listener: OnFacebookDeepLinkListener) {
        AppLinkData.fetchDeferredAppLinkData(
            CDComponent.context
        ) {
            deliverDeepLink(listener, it)
        }
    }


    companion object {
        private fun deliverDeepLink(
            listener: OnFacebookDeepLinkListener,
            appLinkData: AppLinkData?
        ) {
            try {
                val deepLink: String =
                    appLinkData?.targetUri?.toString() ?: ""
                listener.onDeepLinkReceived(deepLink)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
