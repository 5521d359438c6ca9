/*
 * Retries reporting orders kept in local storage. It loads them on the IO dispatcher, sends each
 * order's purchase JSON and signature to that order's own jump URL, and deletes the record by its
 * order id only when the report returns true.
 */
package com.tormelin.component.pay.google

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ConsumedOrderCallbackLambda {
    suspend operator fun invoke() {
        val consumedOrders = withContext(Dispatchers.IO) {
            loadPendingOrders()
        }
        Log.e("CDPay", "数据库中已消费的订单列表：$consumedOrders")
        if (consumedOrders.isNullOrEmpty()) {
            return
        }
        consumedOrders.forEach {
            // Exceptions are caught per order, so a failed report or delete skips only that order
            // and leaves its record in place.
            try {
                val result = withContext(Dispatchers.IO) {
                    reportOrderRetry(
                        it.jumpUrl,
                        it.cdOrderId,
                        it.purchaseData.originalJson,
                        it.purchaseData.signature
                    )
                }
                if (result) {
                    Log.e(
                        "CDPay",
                        "数据库中已消费的订单 - 回传成功，并删除数据库中的记录：$it"
                    )
                    withContext(Dispatchers.IO) {
                        deleteOrder(it.cdOrderId)
                    }
                }
            } catch (ignore: Exception) {
            }
        }
    }
}
