/*
 * Component service, reached through an ARouter route, whose init sets up the Firebase deep-link
 * check and then registers it with DeepLinkRegistry, always in that order.
 */
package com.tormelin.component.deeplink.firebase

import android.annotation.SuppressLint
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.tormelin.component.core.IComponentService
import com.tormelin.component.deeplink.base.DeepLinkRegistry

@Route(path = "/cd_deeplink_firebase/init")
class DeepLinkFireBaseModuleService : IComponentService {

    @SuppressLint("LongLogTag")
    override fun init(context: Context) {
        FireBaseDeepLinkCheck.sdkInit(context)
        DeepLinkRegistry.register(FireBaseDeepLinkCheck)
    }
}
