/*
 * Reads every local order with status 1 from the billing database DAO and returns an empty list
 * instead of throwing on any failure.
 */
package com.tormelin.component.pay.google

import com.tormelin.component.pay.google.localdb.LocalBillingDb
import com.tormelin.component.pay.google.localdb.PurchaseOrder
import java.util.ArrayList

/**
 * 谷歌支付：读取本地状态为 1 的订单列表，出错时返回空列表。
 */
internal suspend fun loadPendingOrders(): List<PurchaseOrder> {
    try {
        val db = CoroutineScopeHolder.billingDbLazy.value as LocalBillingDb
        return db.purchaseOrderDao().getAllByStatus(1)
    } catch (e: Exception) {
        return ArrayList()
    }
}
