package com.tormelin.component.pay.base.model

/** An order started on this device, kept until Play answers its purchase. */
data class LocalPurchaseItem(
    val skuType: String,
    val itemId: String,
    val hwItemId: String,
    val orderPrice: String,
    val cdOrderId: String,
    val cdCallbackUrl: String,
)
