/*
 * Reports a completed Google Play purchase to CDPay, combining the locally stored order item with
 * the Play purchase's JSON, signature, token and time.
 */
package com.tormelin.component.pay.google

import com.android.billingclient.api.Purchase
import com.tormelin.component.pay.base.CDPay
import com.tormelin.component.pay.base.model.LocalPurchaseItem

class NotifyPurchaseSuccessCoroutine(
    private val item: LocalPurchaseItem,
    private val purchase: Purchase,
    private val orderSource: String
) {

    suspend fun invokeSuspend() {
        // Only a skuType of "subs" counts as a subscription; any other value passes false.
        CDPay.notifyGooglePlayPurchaseSuccess(
            item.cdOrderId,
            item.skuType == "subs",
            item.orderPrice,
            item.itemId,
            purchase.originalJson,
            purchase.signature,
            purchase.purchaseToken,
            purchase.purchaseTime,
            orderSource,
        )
    }
}
