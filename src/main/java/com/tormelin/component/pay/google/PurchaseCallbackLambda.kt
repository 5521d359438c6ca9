package com.tormelin.component.pay.google

import android.util.Log
import com.android.billingclient.api.Purchase
import com.tormelin.component.pay.base.CDPay
import com.tormelin.component.pay.base.model.PayReportMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PurchaseCallbackLambda(
    private val purchase: Purchase,
) {
    suspend operator fun invoke() {
        // An exception anywhere ends the whole callback silently, even one thrown after the
        // updated record was saved.
        try {
            val order = withContext(Dispatchers.IO) {
                QueryOrderByTokenLambda(purchase.purchaseToken)
            }
            Log.e("CDPay", "回传订单：先查询数据库中是否有对应的订单：$order")
            // The ?: let branch runs only when the lookup returns null, because also returns its
            // non-null receiver.
            order?.also {
                it.status = 1
                it.purchaseData = purchase
                // Saving happens before the report, so if the report fails or throws, the stored
                // order already holds this purchase.
                withContext(Dispatchers.IO) {
                    UpdatePurchaseOrderCoroutine(it).invokeSuspend()
                }
                Log.e("CDPay", "回传订单：数据库中有订单，开始回传 $it")
                val result = withContext(Dispatchers.IO) {
                    reportOrderRetry(
                        it.jumpUrl,
                        it.cdOrderId,
                        purchase.originalJson,
                        purchase.signature
                    )
                }
                if (result) {
                    Log.e("CDPay", "回传订单：数据库中有订单，回传成功，删除订单记录 $it")
                    withContext(Dispatchers.IO) {
                        deleteOrder(it.cdOrderId)
                    }
                } else {
                    Log.e("CDPay", "回传订单：数据库中有订单，回传失败 $it")
                }
                // 回传日志
                CDPay.notifyReceiveReportMessage(
                    PayReportMessage(
                        "PayBizWatch",
                        "回传订单：本地数据库有记录\npurchase: ${purchase}\nobfuscatedAccountId: ${purchase.accountIdentifiers?.obfuscatedAccountId ?: ""}"
                    )
                )
            } ?: let {
                Log.e("CDPay", "回传订单：数据库中无订单，取Play中的订单号直接回传订单 $purchase")
                val obfuscatedAccountId = purchase.accountIdentifiers?.obfuscatedAccountId ?: ""
                // 回传日志
                CDPay.notifyReceiveReportMessage(
                    PayReportMessage(
                        "PayBizWatch",
                        "回传订单：本地数据库无记录\npurchase: ${purchase}\nobfuscatedAccountId: $obfuscatedAccountId"
                    )
                )

                if (obfuscatedAccountId.isBlank()) {
                    return
                }
                //尝试使用Play中的订单号回传
                val playPurchaseCallbackUrl = CDPay.playPurchaseCallbackUrl
                // The primary URL is used unless it is null or blank; otherwise the backup is
                // used, and if that is blank too nothing is reported.
                val purchaseCallbackUrl = if (playPurchaseCallbackUrl.isNullOrBlank()) {
                    CDPay.backupPlayPurchaseCallbackUrl
                } else {
                    playPurchaseCallbackUrl
                }
                if (purchaseCallbackUrl.isNullOrBlank()) {
                    return
                }
                val result = withContext(Dispatchers.IO) {
                    reportOrderRetry(
                        purchaseCallbackUrl,
                        obfuscatedAccountId,
                        purchase.originalJson,
                        purchase.signature
                    )
                }
                Log.e(
                    "CDPay",
                    "回传订单：数据库中无订单，取Play中的订单号直接回传订单，回传$result $purchase"
                )
            }
        } catch (ignore: Exception) {
        }
    }
}
