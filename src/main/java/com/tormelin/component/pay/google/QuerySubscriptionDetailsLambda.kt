/*
 * Builds subscription price entries for the given product ids and appends them to the caller's
 * monetizationList. The ids are reduced to distinct base ids and sent to Play in one SUBS details
 * request. Each returned product is matched back to every original id with the same base id, and
 * an id written as productId:basePlanId keeps only offers of that base plan. Entries are only
 * added, never cleared, and failures are logged rather than thrown.
 */
package com.tormelin.component.pay.google

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.tormelin.component.pay.base.model.PurchaseItemMonetization

/**
 * 谷歌支付：查询订阅商品详情与档位。
 */
internal suspend fun GooglePayManager.querySubscriptionDetails(
    productIds: ArrayList<*>,
    monetizationList: ArrayList<PurchaseItemMonetization>,
): Any? {
    try {
        val baseIds = ArrayList<String>()
        // Casting each element to String throws for a non-string entry, which the outer catch
        // logs. Blank base ids are skipped and repeats are kept once, so ids sharing a base id are
        // queried only once.
        for (originalId in productIds) {
            val baseId = extractBaseId(originalId as String)
            if (!baseId.isNullOrBlank() && !baseIds.contains(baseId)) {
                baseIds.add(baseId)
            }
        }

        val productList = ArrayList<QueryProductDetailsParams.Product>()
        for (baseId in baseIds) {
            productList.add(
                QueryProductDetailsParams.Product.newBuilder().setProductId(baseId).setProductType(BillingClient.ProductType.SUBS).build(),
            )
        }

        val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()

        val productDetailsResult = billingClient.queryProductDetails(params)

        // A non-OK response or an empty details list adds nothing, and the function still returns
        // Unit.
        if (productDetailsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            val productDetailsList = productDetailsResult.productDetailsList
            if (!productDetailsList.isNullOrEmpty()) {
                for (productDetails in productDetailsList) {
                    if (!productDetails.subscriptionOfferDetails.isNullOrEmpty()) {
                        // This loop walks all original ids, so two ids with the same base id each
                        // get their own entries from the same product details.
                        for (originalId in productIds) {
                            val originalIdStr = originalId as String
                            val baseIdFromOriginal = extractBaseId(originalIdStr)
                            if (baseIdFromOriginal == productDetails.getProductId()) {
                                // 商品 ID 形如 "productId:basePlanId" 时只取对应基础方案
                                val basePlanId = if (originalIdStr.contains(":")) {
                                    try {
                                        originalIdStr.split(":")[1]
                                    } catch (e: Exception) {
                                        ""
                                    }
                                } else ""
                                for (offer in productDetails.subscriptionOfferDetails!!.filter { offerDetails ->
                                    basePlanId.isBlank() || offerDetails.basePlanId == basePlanId
                                }) {
                                    // Only the first pricing phase is used, and offers with no
                                    // phases are skipped.
                                    val pricingPhase = offer.pricingPhases.pricingPhaseList.getOrNull(0)
                                    if (pricingPhase != null) {
                                        // An offer with a non-blank offer id is flagged
                                        // introductory, while a base plan without an offer id is
                                        // not.
                                        val isIntroductory = !offer.offerId.isNullOrBlank()
                                        monetizationList.add(
                                            PurchaseItemMonetization(
                                                true,
                                                originalIdStr,
                                                pricingPhase.formattedPrice,
                                                pricingPhase.priceAmountMicros,
                                                pricingPhase.priceCurrencyCode,
                                                offer.basePlanId,
                                                offer.offerId,
                                                isIntroductory,
                                            ),
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    } catch (e: Exception) {
        // An exception ends the whole query, but entries already added to monetizationList stay
        // there.
        return Log.e("CDPay", "查询订阅商品价格异常: ${Log.getStackTraceString(e)}")
    }
    return Unit
}
