package com.tormelin.component.pay.base

import android.app.Activity
import android.net.Uri
import com.tormelin.component.core.CDComponent
import com.tormelin.component.httpbiz.CDHttpRequest
import com.tormelin.component.pay.base.PayUtils.fromJson2
import com.tormelin.component.pay.base.PayUtils.toJson2
import com.tormelin.component.pay.base.internal.PayApi
import com.tormelin.component.pay.base.model.CDComponentPayConfigs
import com.tormelin.component.pay.base.model.PayCreateOrderResult
import com.tormelin.component.pay.base.model.PayReportMessage
import com.tormelin.component.pay.base.model.PayRequestItem
import com.tormelin.component.pay.base.model.PayServerConfigMerchandise
import com.tormelin.component.pay.base.service.OnPurchaseMonetizationListener
import com.tormelin.component.pay.google.PurchaseMonetizationLambda
import com.tormelin.component.router.CDRouter
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The pay component: the settings the app gives it, the merchandise config and the orders of the
 * pay server, the pay channels (IPayInstance services) and the notices that go back to the app.
 */
object CDPay {
    var merchantId: Long = 0
    var mMerchandiseName: String = ""
    /** Play's public key for the app (base64), for checking purchase signatures. */
    var publicKey: String = ""
    /** Where a Play purchase with no local order is reported; the backup when it is blank. */
    var playPurchaseCallbackUrl: String? = null
    var backupPlayPurchaseCallbackUrl: String? = null
    var configs: CDComponentPayConfigs? = null
    /** The merchandise config, once requestPayConfig has it. */
    var payConfig: PayServerConfigMerchandise? = null
    /** The app side that hears the notices (the cd_pay plugin). */
    var listener: Listener? = null

    fun init(configs: CDComponentPayConfigs) {
        this.configs = configs
        merchantId = configs.merchandiseId
        mMerchandiseName = configs.merchandiseName
        playPurchaseCallbackUrl = configs.purchaseHistoryCallbackUrl
    }

    private fun url(path: String, vararg query: Pair<String, Any>): String {
        val c = configs ?: throw IllegalStateException("CDPay.init was not called")
        val params = listOf("MerchantID" to c.merchandiseId, "AppID" to c.payAppId, "Ver" to c.payVersion, "CoreCode" to c.coreCode) + query
        return c.payBaseUrl + path + "?" + params.joinToString("&") { it.first + "=" + Uri.encode(it.second.toString()) }
    }

    /** Fetches the merchandise config from the pay server; throws when there is none. */
    suspend fun requestPayConfig() {
        val text = withContext(Dispatchers.IO) { CDHttpRequest.getApiService(PayApi::class.java).queryConfig(url("config")) }
        payConfig = text?.fromJson2(PayServerConfigMerchandise::class.java) ?: throw IOException("No pay config: $text")
    }

    /** Creates the order of an item on the pay server. */
    private suspend fun submitOrder(item: PayRequestItem): PayCreateOrderResult {
        val body = item.toJson2().toRequestBody("application/json".toMediaType())
        val text = CDHttpRequest.getApiService(PayApi::class.java).submit(url("submit", "UserID" to CDComponent.instance.userId), body)
        val order = text?.fromJson2(PayCreateOrderResult::class.java) ?: throw IOException("No order: $text")
        if (order.errorMessage.isNotEmpty()) throw IOException(order.errorMessage)
        return order
    }

    /** A third-party payment: the page where the new order is paid, and the order's parameter. */
    fun requestThirdPayUrl(item: PayRequestItem, listener: OnThirdPayUrlListener) {
        PayUtils.createIoScope().launch {
            val order = try {
                submitOrder(item)
            } catch (e: Exception) {
                listener.onFail(e.message)
                return@launch
            }
            listener.onSuccess(order.jumpUrl, order.parameter)
        }
    }

    /** Creates the item's order, then pays it through the registered pay channel (Google Play). */
    fun pay(activity: Activity?, item: PayRequestItem, callback: IPayCallback) {
        PayUtils.createMainScope().launch {
            val order = try {
                withContext(Dispatchers.IO) { submitOrder(item) }
            } catch (e: Exception) {
                callback.failed(1003, PayReportMessage("Creating the order failed", e.toString()))
                return@launch
            }
            val instance = CDRouter.invokeRouterServiceList(IPayInstance::class.java).firstOrNull()
            if (instance == null) {
                callback.failed(1004, PayReportMessage("No pay channel", item.toString()))
                return@launch
            }
            instance.pay(activity, item, order, object : PayCallback {
                override fun onSuccess() = callback.success(order.parameter, order.jumpUrl)
                override fun onFailure(code: Int) = callback.failed(code, null)
                override fun cancel() = callback.cancel()
            })
        }
    }

    /** Play's prices of the one-time and the subscription items, to the listener on the main thread. */
    fun queryPurchaseItemMonetization(inAppIds: ArrayList<String>, subsIds: ArrayList<String>, listener: OnPurchaseMonetizationListener) {
        PayUtils.createMainScope().launch { PurchaseMonetizationLambda(inAppIds, subsIds, listener)() }
    }

    fun notifyReceiveReportMessage(message: PayReportMessage) {
        listener?.onReceiveReportMessage(message)
    }

    fun notifyGooglePlayPurchaseSuccess(
        cdOrderId: String, isSubs: Boolean, orderPrice: String, itemId: String, originalJson: String,
        signature: String, purchaseToken: String, purchaseTime: Long, orderSource: String,
    ) {
        listener?.onGooglePlayPurchaseSuccess(hashMapOf(
            "cdOrderId" to cdOrderId, "isSubs" to isSubs, "orderPrice" to orderPrice, "itemId" to itemId,
            "originalJson" to originalJson, "signature" to signature, "purchaseToken" to purchaseToken,
            "purchaseTime" to purchaseTime, "orderSource" to orderSource,
        ))
    }

    interface OnThirdPayUrlListener {
        fun onFail(message: String?)
        fun onSuccess(jumpUrl: String?, parameter: String?)
    }

    interface Listener {
        fun onReceiveReportMessage(message: PayReportMessage)
        fun onGooglePlayPurchaseSuccess(data: HashMap<String, Any>)
    }
}
