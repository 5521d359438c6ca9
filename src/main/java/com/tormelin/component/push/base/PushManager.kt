package com.tormelin.component.push.base

import android.content.Context

/**
 * Joins the push services (BasePushInstance, registered by the push components) to the app: it
 * starts them, and hands their messages and tokens on to the callbacks the app sets.
 */
object PushManager {
    private val pushInstances = ArrayList<BasePushInstance>()
    private var context: Context? = null
    private var messageCallBack: BaseMessageCallback? = null
    private var tokenCallback: BaseTokenCallback? = null

    /** The app id and channel the push services register under, once the app gives them. */
    var appId: String? = null
        private set
    var channel: String? = null
        private set

    /** Starts the registered push services; one registered later starts at once. */
    @Synchronized
    fun init(context: Context) {
        this.context = context.applicationContext
        pushInstances.forEach { it.init(context.applicationContext) }
    }

    fun init(appId: String, channel: String) {
        this.appId = appId
        this.channel = channel
    }

    @Synchronized
    fun registerPushInstance(instance: BasePushInstance) {
        pushInstances += instance
        context?.let { instance.init(it) }
    }

    /** A callback that is also a BaseTokenCallback (a BaseMessageCallBack) receives tokens too. */
    fun setMessageCallBack(callBack: BaseMessageCallback) {
        messageCallBack = callBack
        if (callBack is BaseTokenCallback) {
            tokenCallback = callBack
        }
    }

    fun setTokenCallback(callback: BaseTokenCallback) {
        tokenCallback = callback
    }

    fun handleReceivedPushMessage(pushMessageJsonStr: String) {
        messageCallBack?.handleReceivedPushMessage(pushMessageJsonStr)
    }

    /** A push service's new token, reported to the token callback. */
    fun registerToken(token: String, pushType: Int) {
        tokenCallback?.realReportToken(token, pushType)
    }

    /** Reports again the token of each push service that has one. */
    @Synchronized
    fun tryRegisterToken() {
        pushInstances.filter { it.deviceToken.isNotEmpty() }.forEach { registerToken(it.deviceToken, it.pushType) }
    }
}
