package com.tormelin.component.pay.google

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.tormelin.component.pay.base.CDPay
import com.tormelin.component.pay.base.PayUtils
import com.tormelin.component.pay.base.PayUtils.base64Encode
import com.tormelin.component.pay.base.model.PayReportMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * 处理支付回调中的 Purchase 列表：上报、记录订单、消耗/确认、通知结果。
 */
internal class PurchaseProcessor(
    private val purchases: List<Purchase>,
    private val payHelper: GooglePayManager
) {
    suspend fun process() {
        var pendingCallback: Purchase? = null
        for (purchase in purchases) {
            val profileId = purchase.accountIdentifiers?.obfuscatedProfileId.orEmpty()
            CDPay.notifyReceiveReportMessage(
                PayReportMessage(
                    "PayBizWatch",
                    "付款成功：\npurchase: $purchase\nobfuscatedProfileId: $profileId\nobfuscatedAccountId: ${purchase.accountIdentifiers?.obfuscatedAccountId.orEmpty()}"
                )
            )
            // Without a profile id, or without a pending order for it, the purchase cannot be tied
            // to a local order, so only the report above is sent.
            if (profileId.isEmpty()) continue
            val localItem = payHelper.pendingOrders[profileId] ?: continue
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                Log.e(
                    "CDPay",
                    "付款状态非 PURCHASED，跳过处理: purchaseState=${purchase.purchaseState} purchase=$purchase"
                )
                continue
            }
            // The first purchased item is the one handed to the final callback
            if (pendingCallback == null) pendingCallback = purchase
            // A failing order record is only logged, so the consume or acknowledge step still
            // runs.
            try {
                val cdOrderId = localItem.cdOrderId
                val cdCallbackUrl = localItem.cdCallbackUrl
                val itemId = localItem.itemId
                val skuType = localItem.skuType
                withContext(Dispatchers.IO) {
                    ReportOrder(
                        cdOrderId,
                        cdCallbackUrl,
                        itemId,
                        skuType,
                        purchase
                    )
                }
            } catch (ex: Throwable) {
                Log.e("CDPay", "付款成功 - 插入订单记录异常: ${Log.getStackTraceString(ex)}")
            }
            try {
                // In-app products are consumed and other types are acknowledged. The per-purchase
                // callback is launched in its own IO scope only when that step returns true, so
                // the loop does not wait for it.
                val handled = if (localItem.skuType == BillingClient.ProductType.INAPP) {
                    payHelper.consumeWithRetry(purchase, "发起支付后")
                } else {
                    payHelper.acknowledgeWithRetry(purchase, "发起支付后")
                }
                if (handled) {
                    PayUtils.createIoScope().launch {
                        PurchaseCallbackLambda(purchase)()
                    }
                }
            } catch (ex: Throwable) {
                Log.e("CDPay", "付款成功 - 消费/确认异常: ${Log.getStackTraceString(ex)}")
            }
            val cdOrderId = localItem.cdOrderId
            val googleData = purchase.originalJson.base64Encode()
            val signature = purchase.signature.base64Encode()
            // With cdOrderId A1 this gives OrderId=A1&GoogleData=<Base64 JSON>&Signature=<Base64
            // signature>.
            val submitData = "OrderId=$cdOrderId&GoogleData=$googleData&Signature=$signature"
            withContext(Dispatchers.Main) {
                NotifyPurchaseSuccessCoroutine(localItem, purchase, submitData).invokeSuspend()
            }
            // Removal comes after the notification, so an exception thrown there leaves the entry
            // pending. Once it is removed, a repeat of this profile id is skipped at the
            // pendingOrders lookup.
            payHelper.pendingOrders.remove(profileId)
        }
        // Runs once, with the first matched PURCHASED purchase, or with null when none qualified.
        withContext(Dispatchers.Main) {
            NotifyPurchaseCallbackCoroutine(payHelper, Ref.ObjectRef<Any?>().apply { element = pendingCallback }).invokeSuspend()
        }
    }
}
