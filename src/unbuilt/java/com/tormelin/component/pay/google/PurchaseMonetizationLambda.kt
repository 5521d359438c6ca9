package com.tormelin.component.pay.google

import com.android.billingclient.api.Purchase
import com.tormelin.component.core.CDComponent
import com.tormelin.component.pay.base.service.OnPurchaseMonetizationListener

private class PurchaseMonetizationLambda(
    private val inAppPurchases: ArrayList<Purchase>,
    private val subsPurchases: ArrayList<Purchase>,
    private val listener: OnPurchaseMonetizationListener
) {
    /**
     * Subscription and in-app lists are processed separately, and the listener gets both results
     * in one call.
     */
    suspend operator fun invoke() {
        val service = GooglePayManager.getInstance(CDComponent.context.applicationContext)
        val monetizedItems = service.processPurchaseListDetails(inAppPurchases)
        val list = service.processPurchaseList(subsPurchases)
        listener.onPurchaseItemMonetizationResult(
            monetizedItems,
            list
        )
    }
}
