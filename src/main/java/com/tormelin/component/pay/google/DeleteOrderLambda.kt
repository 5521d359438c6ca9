/*
 * Removes the local order record for one order id through the billing database DAO; any exception
 * is swallowed and Unit returned.
 */
package com.tormelin.component.pay.google

import android.util.Log
import com.tormelin.component.pay.google.localdb.LocalBillingDb

/**
 * 谷歌支付：按订单号删除本地订单记录。
 */
internal suspend fun deleteOrder(cdOrderId: String): Any? {
    try {
        val db = CoroutineScopeHolder.billingDbLazy.value as LocalBillingDb
        db.purchaseOrderDao().deleteByCdOrderId(cdOrderId)
        return Log.e("CDPay", "删除订单成功 $cdOrderId")
    } catch (e: Exception) {
        return Unit
    }
}
