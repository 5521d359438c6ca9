/*
 * Writes a purchase order's new state to the local billing database and logs the result.
 */
package com.tormelin.component.pay.google

import android.util.Log
import com.tormelin.component.pay.google.localdb.LocalBillingDb
import com.tormelin.component.pay.google.localdb.PurchaseOrder

/**
 * 更新订单状态
 */
class UpdatePurchaseOrderCoroutine(private val purchaseOrder: PurchaseOrder) {

    suspend fun invokeSuspend(): Any {
        // Success yields the Int returned by Log.e, while a failed update yields Unit.
        return try {
            (CoroutineScopeHolder.billingDbLazy.value as LocalBillingDb).purchaseOrderDao().updatePurchaseOrder(purchaseOrder)
            Log.e("CDPay", "更新订单成功 $purchaseOrder")
        } catch (e: Exception) {
            // 更新失败时忽略
            Unit
        }
    }
}
