/*
 * Queries Play for current purchases, first one-time products and then subscriptions, and hands
 * each result to its matching recovery routine in that order.
 */
package com.tormelin.component.pay.google

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync

/**
 * 谷歌支付：从 Play 查询已购买未消费的一次性商品与订阅订单并交给处理。
 */
internal suspend fun GooglePayManager.restorePurchases() {
    Log.e("CDPay", "从Play中检查已购买未消费（一次性购买）的订单：开始")
    var purchaseResult = billingClient.queryPurchasesAsync(
        QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
    )
    recoverOneTimeProducts(purchaseResult)

    Log.e("CDPay", "从Play中检查已购买未消费（订阅）的订单：开始")
    // The variable is reused, and the in-app result has already been passed on before this second
    // query replaces it.
    purchaseResult = billingClient.queryPurchasesAsync(
        QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
    )
    recoverSubscriptions(
        purchaseResult
    )
}
