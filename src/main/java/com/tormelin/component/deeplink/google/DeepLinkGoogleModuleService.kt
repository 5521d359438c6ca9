/*
 * Component service, reached through an ARouter route, whose init sets up the Google deep-link
 * check and then registers it with DeepLinkRegistry, always in that order.
 */
package com.tormelin.component.deeplink.google

import android.annotation.SuppressLint
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.tormelin.component.core.IComponentService
import com.tormelin.component.deeplink.base.DeepLinkRegistry

@Route(path = "/cd_deeplink_google/init")
class DeepLinkGoogleModuleService : IComponentService {

    @SuppressLint("LongLogTag")
    override fun init(context: Context) {
        GoogleDeepLinkCheck.sdkInit(context)
        DeepLinkRegistry.register(GoogleDeepLinkCheck)
    }
}
