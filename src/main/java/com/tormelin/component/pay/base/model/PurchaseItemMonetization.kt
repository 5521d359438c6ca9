package com.tormelin.component.pay.base.model

import java.io.Serializable

/**
 * 谷歌返回的商品详细数据，不包含订阅popup信息等
 */
data class PurchaseItemMonetization(
    val isSubs: Boolean,
    val itemId: String,
    val formattedPrice: String,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String,
    val basePlanId: String = "",
    val offerId: String? = null,
    val isOfferPrice: Boolean = false,
) : Serializable
