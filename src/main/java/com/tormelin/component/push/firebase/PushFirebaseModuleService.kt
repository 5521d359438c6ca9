/*
 * When the component service is initialised, creates a FirebasePushInstance with the given context
 * and registers it with PushManager; ARouter locates the class by its route path.
 */
package com.tormelin.component.push.firebase

import android.annotation.SuppressLint
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.tormelin.component.core.IComponentService
import com.tormelin.component.push.base.PushManager

@Route(path = "/cd_push_firebase/init")
class PushFirebaseModuleService : IComponentService {
    @SuppressLint("LongLogTag")
    override fun init(context: Context) {
        PushManager.registerPushInstance(FirebasePushInstance(context))
    }
}
