package com.tormelin.component.pay.google

import android.app.Activity
import android.os.Bundle
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.tormelin.component.pay.base.IPayInstance
import com.tormelin.component.pay.base.PayUtils
import com.tormelin.component.pay.base.PayUtils.fromJson2
import com.tormelin.component.pay.base.model.PayCreateOrderResult
import com.tormelin.component.pay.base.model.PayRequestItem
import com.tormelin.component.router.CDRouter
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The Google Play purchase screen: it launches the purchase of the order in its extras
 * (payRequestItem and payCreateOrderResult, as JSON) and hands the result to GooglePayInstance.
 */
class GooglePayActivity : Activity(), PurchaseCallback {
    private val scope = PayUtils.createMainScope()
    private lateinit var manager: GooglePayManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        manager = GooglePayManager.getInstance(this)
        val item = intent.getStringExtra("payRequestItem")?.fromJson2(PayRequestItem::class.java)
        val order = intent.getStringExtra("payCreateOrderResult")?.fromJson2(PayCreateOrderResult::class.java)
        if (item == null || order == null) {
            onError(1002)
            return
        }
        manager.purchaseListener = this
        scope.launch { GooglePurchaseLauncher(item, manager, order, this@GooglePayActivity).launch() }
    }

    private fun payInstance(): GooglePayInstance? =
        CDRouter.invokeRouterServiceList(IPayInstance::class.java).filterIsInstance<GooglePayInstance>().firstOrNull()

    override fun onReady() {}

    override fun onError(code: Int, message: String) {
        if (code == BillingClient.BillingResponseCode.USER_CANCELED) {
            payInstance()?.notifyCancel()
        } else {
            payInstance()?.notifyFailure("$code $message")
        }
        finish()
    }

    override fun onPurchasePaySuccess(purchase: Purchase) {
        payInstance()?.notifySuccess()
        finish()
    }

    override fun onDestroy() {
        if (manager.purchaseListener === this) manager.purchaseListener = null
        scope.cancel()
        super.onDestroy()
    }
}
