/*
 * Gathers monetization details for the given in-app and subscription product ids from the
 * GooglePayManager instance. It then hands both result lists to the listener in a single call.
 */
package com.tormelin.component.pay.google

import com.tormelin.component.core.CDComponent
import com.tormelin.component.pay.base.model.PurchaseItemMonetization
import com.tormelin.component.pay.base.service.OnPurchaseMonetizationListener

internal class PurchaseMonetizationLambda(
    private val inAppIds: ArrayList<String>,
    private val subsIds: ArrayList<String>,
    private val listener: OnPurchaseMonetizationListener
) {
    suspend operator fun invoke() {
        val service = GooglePayManager.getInstance(CDComponent.context.applicationContext)
        val monetizedItems = ArrayList<PurchaseItemMonetization>()
        // Each query fills its list in place. The listener runs only after both queries return, so
        // it is not called if either one throws.
        InAppProductQuery(inAppIds, service, monetizedItems).query()
        val list = ArrayList<PurchaseItemMonetization>()
        service.querySubscriptionDetails(subsIds, list)
        listener.onPurchaseItemMonetizationResult(
            monetizedItems,
            list
        )
    }
}
