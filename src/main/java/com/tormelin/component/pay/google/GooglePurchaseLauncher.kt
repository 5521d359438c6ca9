/*
 * Starts a Google Play purchase for one requested item. It splits the item id, queries product
 * details on the IO dispatcher, and reports every failure through the manager's purchase listener
 * instead of throwing. Once a matching product is found, it records a LocalPurchaseItem in the
 * manager's pendingOrders, keyed by the order parameter, and then builds the billing flow params.
 * For subscriptions it asks the manager to pick an offer and, if a current subscription for the
 * same product exists, adds replacement and update parameters. The created order must come first,
 * because orderResult supplies the parameter used as the profile id and account id.
 */
package com.tormelin.component.pay.google

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.tormelin.component.pay.base.model.LocalPurchaseItem
import com.tormelin.component.pay.base.model.PayCreateOrderResult
import com.tormelin.component.pay.base.model.PayRequestItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GooglePurchaseLauncher(
    private val requestItem: PayRequestItem,
    private val manager: GooglePayManager,
    private val orderResult: PayCreateOrderResult,
    private val activity: Activity
) {
    suspend fun launch() {
        try {
            val productType = if (requestItem.isSubscription()) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP
            // 解析 itemId，格式为 baseProductId:baseSubscriptionId
            // 分割字符串
            val parts = requestItem.itemId?.split(":")
            // Without a colon the whole itemId is the product id and baseSubscriptionIdPart stays
            // empty. For example, "vip:monthly" gives product "vip" and part "monthly", and
            // "a:b:c" keeps only "a" and "b". A null itemId gives an empty product id.
            var baseProductId = requestItem.itemId ?: ""
            var baseSubscriptionIdPart = ""
            if (parts != null && parts.size > 1) {
                val partsList = parts.toMutableList()
                baseProductId = partsList[0]
                baseSubscriptionIdPart = partsList[1]
            }
            val queryParams = QueryProductDetailsParams.newBuilder()
                .setProductList(listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(baseProductId)
                        .setProductType(productType)
                        .build()
                ))
                .build()

            // 查询商品详情
            val productQueryResult = withContext(Dispatchers.IO) {
                QueryProductDetailsLambda(manager, queryParams).invoke()
            }


            // 校验查询响应码
            val queryResponseCode = productQueryResult.billingResult.responseCode
            // 查询成功但未找到商品时上报的错误码
            var launchErrorCode = 1006
            var launchErrorMsg = ""
            var productDetails: ProductDetails? = null
            // A non-OK response reports the billing code and its debug message. An OK response
            // with an empty list, or with no entry matching baseProductId, leaves productDetails
            // null and reports 1006.
            if (queryResponseCode != BillingClient.BillingResponseCode.OK) {
                launchErrorCode = queryResponseCode
                launchErrorMsg = productQueryResult.billingResult.debugMessage
            } else {
                // 校验商品列表
                val productDetailsList = productQueryResult.productDetailsList
                if (productDetailsList.isNullOrEmpty()) {
                    Log.e("CDPay", "发起支付: 查询商品详情列表为空")
                    launchErrorMsg = productQueryResult.billingResult.debugMessage
                } else {
                    // 根据itemId匹配对应的商品详情
                    productDetails = productDetailsList.find { it.productId == baseProductId }
                }
            }


            val itemPurchaseListener = manager.purchaseListener
            // Every failed query branch above leaves productDetails null, so this one check
            // returns before anything is written to pendingOrders.
            if(productDetails == null) {
                itemPurchaseListener?.onError(launchErrorCode, launchErrorMsg)
                return
            }

            val localPurchaseItem = LocalPurchaseItem(
                productType,
                requestItem.itemId,
                requestItem.hwItemId,
                requestItem.orderPrice,
                orderResult.parameter,
                orderResult.jumpUrl
            )
            // A second launch with the same order parameter overwrites the earlier entry.
            manager.pendingOrders[orderResult.parameter] = localPurchaseItem


            val productParam: BillingFlowParams.ProductDetailsParams

            // Only the subscription branch sets this. It stays null for one-time products, so the
            // SUBS-only update block below is its only reader.
            var existingPurchase: Purchase? = null

            if(productType == BillingClient.ProductType.INAPP) {
                productParam = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .build()
            } else {
                val offers = productDetails.subscriptionOfferDetails
                if(offers.isNullOrEmpty()) {
                    // The query succeeded at this point, so the code is still 1006 and the message
                    // is the empty initial value.
                    itemPurchaseListener?.onError(launchErrorCode, launchErrorMsg)
                    return
                }

                // pickOffer gets the text after the colon, which may be empty, and the
                // useGoogleOfferPrice flag. A null result or a blank token ends with the error
                // below.
                val selectedOffer = manager.pickOffer(offers, baseSubscriptionIdPart, requestItem.useGoogleOfferPrice)  // 选择合适的Offer
                val selectedOfferToken = selectedOffer?.offerToken ?: ""
                if(selectedOfferToken.isBlank()) {
                    itemPurchaseListener?.onError(launchErrorCode, "没有匹配到Google订阅方案: itemId=${requestItem.itemId}, useGoogleOfferPrice=${requestItem.useGoogleOfferPrice}, billingMsg=${launchErrorMsg}")
                    return
                }

                // The suspending extension lists owned subscriptions. Any purchase whose products
                // include baseProductId becomes existingPurchase; if several match, the last one
                // wins.
                val activeSubs = manager.billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
                )
                if(activeSubs.billingResult.responseCode == BillingClient.BillingResponseCode.OK
                    && !activeSubs.purchasesList.isNullOrEmpty()) {
                    activeSubs.purchasesList?.forEach { p ->
                        p.products.forEach { prodId ->
                            if (baseProductId == prodId) existingPurchase = p
                        }
                    }
                }

                val subProductParamBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .setOfferToken(selectedOfferToken)
                // 若存在旧订阅，则传递升级/降级参数
                if(existingPurchase != null) {
                    // 使用购买中的首个商品ID作为oldPlanId
                    val oldPlanId = existingPurchase?.products?.firstOrNull()
                    // The old product id is the purchase's first product, and the replacement is
                    // charged at full price.
                    if (!oldPlanId.isNullOrEmpty()) {
                        subProductParamBuilder.setSubscriptionProductReplacementParams(
                            BillingFlowParams.ProductDetailsParams.SubscriptionProductReplacementParams.newBuilder()
                                .setOldProductId(oldPlanId)
                                .setReplacementMode(BillingFlowParams.ProductDetailsParams.SubscriptionProductReplacementParams.ReplacementMode.CHARGE_FULL_PRICE)
                                .build()
                        )
                    }
                }
                productParam = subProductParamBuilder.build()
            }

            val builder = BillingFlowParams.newBuilder()
                .setObfuscatedProfileId(orderResult.parameter)
                .setProductDetailsParamsList(listOf(productParam))

            // 已存在活跃订阅时，传入升级/降级参数（仅订阅）
            if(productType == BillingClient.ProductType.SUBS) {
                val purchaseToUpgrade = existingPurchase
                if(purchaseToUpgrade != null && purchaseToUpgrade.isAcknowledged) {
                    var accountId = purchaseToUpgrade.accountIdentifiers?.obfuscatedAccountId ?: ""
                    if(accountId.isBlank()) accountId = orderResult.parameter
                    builder.setObfuscatedAccountId(accountId)
                    builder.setSubscriptionUpdateParams(
                        BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                            .setOldPurchaseToken(purchaseToUpgrade.purchaseToken)
                            .build()
                    )
                } else {
                    builder.setObfuscatedAccountId(orderResult.parameter)
                }
            } else {
                builder.setObfuscatedAccountId(orderResult.parameter)
            }

            // 启动支付流程
            val launchResult = manager.billingClient.launchBillingFlow(activity, builder.build())
            Log.e("CDPay", "发起支付: 发起的结果 code-${launchResult.responseCode} msg-${launchResult.debugMessage}")
            // This result only says whether the flow could be launched, not how the purchase
            // ended. Non-OK codes go to the listener with the debug message.
            if(launchResult.responseCode != BillingClient.BillingResponseCode.OK) {
                itemPurchaseListener?.onError(launchResult.responseCode, launchResult.debugMessage)
            }
        } catch (e: Exception) {
            Log.e("CDPay", "发起支付异常: ${Log.getStackTraceString(e)}")
            // Any exception from the steps above, including the product query, is reported as code
            // 1000 with no message.
            manager.purchaseListener?.onError(1000)
        }


    }
}
