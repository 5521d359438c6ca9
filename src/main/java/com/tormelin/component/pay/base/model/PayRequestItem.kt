package com.tormelin.component.pay.base.model

data class PayRequestItem(
    val payConfigId: Int, //渠道ID
    var itemId: String, //游戏内购买项ID
    val shopItemId: String,//商品ID
    val orderPrice: String,//金额
    val hwItemId: String,//订单产品id（华为支付用）
    val couponId: String,//优惠券ID
    val paySource: String,//支付来源
    val subscription: Boolean = false, // a Google Play subscription, not a one-time product
    val useGoogleOfferPrice: Boolean = false, // prefer a subscription's offer to its base plan
) {

    fun isSubscription(): Boolean = subscription

    /**
     * An empty or "0" shop item ID means no shop item; any other value, even non-numeric, counts
     * as valid.
     */
    val isShopItemIdValid: Boolean
        get() = !(shopItemId.isNullOrEmpty() || shopItemId == "0")
}
