/*
 * Retries recovery of pending purchases three times, with a growing wait before each attempt.
 */
package com.tormelin.component.pay.google

import android.util.Log
import kotlinx.coroutines.delay
import kotlin.math.pow

/**
 * 自动兜底 多次重试
 */
class RecoveryRetryCoroutine(private val outer: GooglePayManager) {

    suspend fun invokeSuspend() {
        Log.e(
            "CDPay",
            "开始触发兜底检查数据库中已消费未消回传的订单，以及 Play 中未消费或未确认的订单"
        )
        repeat(3) { retry -> // 重试3次
            // 最长退避时间 2 分钟，最短退避时间 30 秒
            delay(30000 * 2.0.pow(retry.toDouble()).toLong())
            Log.e(
                "CDPay",
                "开始第 ${retry + 1} 次兜底检查数据库中已消费未消回传的订单，以及 Play 中未消费或未确认的订单"
            )
            outer.recoverPendingPurchases()
        }
    }
}
