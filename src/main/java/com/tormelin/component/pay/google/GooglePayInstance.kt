/*
 * Sends a generic payment request to a Google Play purchase screen and keeps the caller's callback
 * until a result comes back. pay stores the callback, checks the request and order fields, encodes
 * both as JSON and starts GooglePayActivity with them as extras. The outcome later comes through
 * notifySuccess, notifyFailure or notifyCancel; each fires the stored callback once and then
 * clears it. init copies the public key into SignatureVerifier and starts the billing connection.
 * onRelease recovers pending purchases when billing is ready and reconnects otherwise.
 */
package com.tormelin.component.pay.google

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import com.alibaba.android.arouter.facade.annotation.Route
import com.tormelin.component.core.CDComponent
import com.tormelin.component.pay.base.CDPay
import com.tormelin.component.pay.base.IPayInstance
import com.tormelin.component.pay.base.PayCallback
import com.tormelin.component.pay.base.PayUtils.toJson2
import com.tormelin.component.pay.base.model.PayCreateOrderResult
import com.tormelin.component.pay.base.model.PayRequestItem

@Route(path = "/cdc_pay_google/pay")
class GooglePayInstance : IPayInstance() {

    /**
     * Holds only the latest caller, so a second pay before a result replaces the earlier callback,
     * which then never hears back.
     */
    var currentCallback: PayCallback? = null

    fun notifySuccess() {
        currentCallback?.onSuccess()
        currentCallback = null
    }

    fun notifyFailure(errorMessage: String) {
        currentCallback?.onFailure(1000)
        currentCallback = null
    }

    fun notifyCancel() {
        currentCallback?.cancel()
        currentCallback = null
    }

    override fun pay(
        activity: Activity?,
        payRequestItem: PayRequestItem,
        payCreateOrderResult: PayCreateOrderResult,
        callback: PayCallback?,
    ) {

        currentCallback = callback
        // A missing source, config id or jump URL skips this block and ends with code 1002 below;
        // the inner check adds the activity test.
        if (!payRequestItem.paySource.isNullOrBlank()
            && !payRequestItem.payConfigId.toString().isNullOrEmpty()
            && !payCreateOrderResult.jumpUrl.isNullOrEmpty()
        ) {
            // Open the Google Play purchase screen; the result arrives through the notify* methods
            if (activity != null
                && !payRequestItem.paySource.isNullOrEmpty()
                && !payRequestItem.payConfigId.toString().isNullOrEmpty()
                && !payCreateOrderResult.jumpUrl.isNullOrEmpty()
            ) {
                val json1 = payRequestItem.toJson2()
                val json2 = payCreateOrderResult.toJson2()
                if (!json1.isNullOrBlank() && !json2.isNullOrBlank()) {
                    val intent = Intent(activity, GooglePayActivity::class.java)
                    intent.putExtra("payRequestItem", json1)
                    intent.putExtra("payCreateOrderResult", json2)
                    activity.startActivity(intent)
                    // Returning here leaves currentCallback set, so a later notify call can still
                    // reach the caller.
                    return
                }
            }
            // Reports a failure when the activity is null or JSON encoding yields blank text.
            notifyFailure("activity is null or request could not be encoded")
            return
        }
        currentCallback?.onFailure(1002)
        currentCallback = null
    }

    override fun onRelease() {
        GooglePayManager.getInstance(CDComponent.context.applicationContext).run {
            Log.e("CDPay", "开始检查未回传或未消费的订单")
            if (billingClient.isReady) {
                recoverPendingPurchases()
            } else if (
                !billingClient.isReady && billingClient.connectionState != 1
            ) {
                // The manager itself is passed as the connection listener, as in init.
                billingClient.startConnection(this)
            }
        }
    }

    override fun init(context: Context) {
        super.init(context)
        // The key is copied from CDPay before the billing connection is started below.
        SignatureVerifier.publicKey = CDPay.publicKey
        //init BillingHelper
        GooglePayManager.getInstance(context.applicationContext).run {
            if (
                !billingClient.isReady && billingClient.connectionState != 1
            ) {
                billingClient.startConnection(this)
            }
        }
    }

}
