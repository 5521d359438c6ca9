package com.tormelin.component.pay.base.service

import com.tormelin.component.pay.base.model.PurchaseItemMonetization

/** Receives the prices Play gives for the app's items: plain items, then items grouped by id. */
interface OnPurchaseMonetizationListener {
    fun onPurchaseItemMonetizationResult(items: ArrayList<PurchaseItemMonetization>, groupItems: ArrayList<PurchaseItemMonetization>)
}
