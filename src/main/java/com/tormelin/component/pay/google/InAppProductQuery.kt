/*
 * Fetches one-time product prices for all given ids in a single query. For each returned product
 * that has one-time offer details, it appends a PurchaseItemMonetization to the list the caller
 * passed in. A non-OK response returns with nothing added. An exception is only logged, so the
 * caller gets no error signal and keeps any items already appended.
 */
package com.tormelin.component.pay.google

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.tormelin.component.pay.base.model.PurchaseItemMonetization

class InAppProductQuery(
    private val productIds: ArrayList<String>,
    private val manager: GooglePayManager,
    private val monetizationItems: ArrayList<PurchaseItemMonetization>
) {
    suspend fun query() {

        try {
            val productList = mutableListOf<QueryProductDetailsParams.Product>()

            // 查询一次性商品
            productList.addAll(productIds.map { productId ->
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            })
            val queryParams = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()

            // The suspending extension runs on the caller's coroutine context, unlike the
            // launcher, which wraps its query in Dispatchers.IO.
            val productQueryResult = manager.billingClient.queryProductDetails(queryParams)

            if(productQueryResult.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                return
            }

            productQueryResult.productDetailsList?.forEach { detail ->
                detail.oneTimePurchaseOfferDetails?.let {
                    // Each item gets false as its first argument. The micros amount is the price
                    // times one million, so 1990000 stands for 1.99 in priceCurrencyCode.
                    var item = PurchaseItemMonetization(false,detail.productId, it.formattedPrice,
                        it.priceAmountMicros,it.priceCurrencyCode)
                    monetizationItems.add(item)
                }
            }
        } catch (e: Exception) {
            Log.e("CDPay", "查询一次性商品价格异常: ${Log.getStackTraceString(e)}")
        }
    }
}
