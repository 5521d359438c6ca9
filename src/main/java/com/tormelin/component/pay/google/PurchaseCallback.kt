package com.tormelin.component.pay.google

import com.android.billingclient.api.Purchase

/** What GooglePayManager tells the purchase screen: the connection is ready, an error, or the paid purchase. */
interface PurchaseCallback {
    fun onReady()
    fun onError(code: Int, message: String = "")
    fun onPurchasePaySuccess(purchase: Purchase)
}
