/*
 * ARouter provider contract for fetching a Facebook deferred deep link through a listener.
 */
package com.tormelin.component.deeplink.facebook

import com.alibaba.android.arouter.facade.template.IProvider

interface FacebookDeepLinkProviderService : IProvider {

    fun getDeepLink(listener: OnFacebookDeepLinkListener)
}
