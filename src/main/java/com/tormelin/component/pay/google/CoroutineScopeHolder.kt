package com.tormelin.component.pay.google

import androidx.room.Room
import com.android.billingclient.api.Purchase
import com.tormelin.component.core.CDComponent
import com.tormelin.component.pay.google.localdb.LocalBillingDb
import com.tormelin.component.pay.google.localdb.PurchaseOrder

/** The database of the pay order table, opened on first use. */
internal object CoroutineScopeHolder {
    val billingDbLazy: Lazy<LocalBillingDb> = lazy {
        Room.databaseBuilder(CDComponent.context.applicationContext, LocalBillingDb::class.java, "local_billing.db").build()
    }
}

/** The stored order of a purchase: orders are stored under their purchase token. */
internal fun QueryOrderByTokenLambda(purchaseToken: String): PurchaseOrder? =
    CoroutineScopeHolder.billingDbLazy.value.purchaseOrderDao().findByGpaOrderId(purchaseToken)

/** Stores a paid order (status 0) before it is consumed and reported to cdCallbackUrl. */
internal fun ReportOrder(cdOrderId: String, cdCallbackUrl: String, itemId: String, skuType: String, purchase: Purchase) {
    val order = PurchaseOrder(cdOrderId, purchase.purchaseToken, itemId, 0, purchase.originalJson, purchase, 0)
    order.jumpUrl = cdCallbackUrl
    CoroutineScopeHolder.billingDbLazy.value.purchaseOrderDao().insert(order)
}
