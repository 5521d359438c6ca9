/*
 * Wraps the Play Billing client in a process-wide singleton that connects to the store, receives
 * purchase results, and finishes purchases by consuming one-time products or acknowledging
 * subscriptions before invoking PurchaseCallbackLambda for each one. Control enters in two places.
 * Connection setup, on success, runs recoverPendingPurchases and then notifies purchaseListener.
 * onPurchasesUpdated passes new purchases to PurchaseProcessor and then reruns recovery. Recovery
 * queries Play for INAPP and SUBS purchases and walks each list through consumeWithRetry or
 * acknowledgeWithRetry, which retry only on SERVICE_DISCONNECTED or ERROR. Work runs on coroutines
 * from PayUtils.createIoScope, and billingClient, purchaseListener and countryCode are shared
 * between those coroutines and the billing callbacks.
 */
package com.tormelin.component.pay.google

import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingConfig
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.GetBillingConfigParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryPurchasesAsync
import com.tormelin.component.pay.base.PayUtils
import com.tormelin.component.pay.base.model.LocalPurchaseItem
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements both billing listener interfaces, so one object receives connection events and
 * purchase updates; the constructor's context is used only by the client builder below.
 */
class GooglePayManager(context: Context) : BillingClientStateListener, PurchasesUpdatedListener {

    companion object {

        // 全局可见的实例变量
        @Volatile
        var instance: GooglePayManager? = null

        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists, and
         * the second check inside synchronized stops two threads from each building a client. Only
         * the application context is kept, so an Activity passed in is not held by the singleton.
         */
        fun getInstance(context: Context): GooglePayManager =
            instance ?: synchronized(this) { instance ?: GooglePayManager(context.applicationContext).also { instance = it } }
    }

    // 商品购买回调
    var purchaseListener: PurchaseCallback? = null

    var pendingTag = ""

    val pendingOrders = ConcurrentHashMap<String, LocalPurchaseItem>()

    var countryCode = ""

    // 谷歌结算客户端
    val billingClient: BillingClient =
        BillingClient.newBuilder(context)
            //重要：注册一个接收更新的购买事件的监听器。
            .setListener(this)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()) // 启用一次性商品的待处理购买
            // 启用自动服务重连功能，会在连接断开时自动重连
            .enableAutoServiceReconnection()
            .build()

    init {
        // 建立服务连接
        connectIfNeed()
        // Launched right after connectIfNeed returns, so it can start while the connection
        // requested above is still pending.
        PayUtils.createIoScope().launch { RecoveryRetryCoroutine(this@GooglePayManager).invokeSuspend() }
    }

    // 选择对应套餐内指定的 offer
    fun pickOffer(list: List<ProductDetails.SubscriptionOfferDetails>, targetBaseId: String, preferOffer: Boolean): ProductDetails.SubscriptionOfferDetails? {
        // 没有指定 basePlanId 直接取第一个即可
        if (targetBaseId.isBlank()) return list.firstOrNull()

        // 有指定时，先按 basePlanId(套餐id) 过滤
        val onlyBase = list.filter { it.basePlanId == targetBaseId }
        // A named base plan with no matching entry yields null rather than falling back to another
        // plan, so callers must handle null even when the list is non-empty.
        if (onlyBase.isEmpty()) return null

        // 没有设置 offerId 的为标准订阅（底价/默认）
        val freeOffer = onlyBase.firstOrNull { it.offerId.isNullOrBlank() }

        // Example: for base plan "monthly" with entries [offerId null, offerId "intro"],
        // preferOffer true returns "intro" and false returns the null-offer entry; if "monthly"
        // has only "intro", preferOffer false returns null because freeOffer is null.
        if (preferOffer) {
            // 优先取第一个设置了 offerId 的优惠，没有则取标准订阅
            return onlyBase.firstOrNull { !it.offerId.isNullOrBlank() } ?: freeOffer
        }

        return freeOffer
    }

    // 未连接且不在连接中时才发起连接
    fun connectIfNeed() {
        // Checking CONNECTING as well as isReady keeps a second startConnection from being issued
        // while a handshake is in flight, for example when init and recoverPendingPurchases both
        // call this.
        if (!billingClient.isReady && billingClient.connectionState != BillingClient.ConnectionState.CONNECTING) {
            Log.e("CDPay", "开始连接Play支付库...")
            billingClient.startConnection(this)
        }
    }

    override fun onBillingServiceDisconnected() {
        Log.e("CDPay", "连接Play支付库被断开连接")
        // Reported through the same onError path as purchase failures, as the SERVICE_DISCONNECTED
        // code; no reconnect is started from here.
        purchaseListener?.onError(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.e("CDPay", "连接Play支付库结果: code-$responseCode msg-$debugMessage")

        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // 检查未完成的订单
                recoverPendingPurchases()
                purchaseListener?.onReady()
            }

            else -> {
                // The country lookup below still runs after a failed setup; applyCountryCode
                // leaves countryCode unchanged unless that call also returns OK.
                purchaseListener?.onError(responseCode)
            }
        }

        // 获取国家/地区代码
        billingClient.getBillingConfigAsync(
            GetBillingConfigParams.newBuilder().build()
        ) { result, config ->
            applyCountryCode(result, config)
        }
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?,
    ) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.e("CDPay", "支付结果: code-$responseCode msg-$debugMessage")

        // 界面侧处理用户取消或异常
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // An OK result with a null or empty list is reported as an error but does not
                // return, so it still reaches the recovery launch at the end.
                if (purchases.isNullOrEmpty()) {
                    Log.e("CDPay", "支付结果: 返回的purchases列表为空")
                    purchaseListener?.onError(responseCode, debugMessage)
                } else {
                    // Only an OK result with at least one purchase reaches PurchaseProcessor.
                    PayUtils.createIoScope().launch {
                        // The list is copied because it is processed later on another coroutine.
                        PurchaseProcessor(ArrayList(purchases), this@GooglePayManager).process()
                    }
                }
            }

            // 当用户通过Google Play购买商品时取消购买手续时，就会发送这样的响应代码。
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                purchaseListener?.onError(responseCode)
                // Returning here skips the recovery at the end, so a cancelled or failed purchase
                // flow triggers no Play query.
                return
            }

            else -> {
                purchaseListener?.onError(responseCode, debugMessage)
                return
            }
        }

        // Reached only from the OK branch; it runs on its own coroutine beside the
        // PurchaseProcessor one, with no ordering between the two.
        PayUtils.createIoScope().launch {
            recoverPendingPurchases()
        }
    }

    /**
     * 消费订单，失败时按指数退避重试，最多尝试3次。
     * @return 是否消费成功
     */
    suspend fun consumeWithRetry(purchase: Purchase, tag: String): Boolean {
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        // Attempts run at counts 1, 2 and 3; after a retryable failure the wait is 2^count × 500
        // ms, so 1000, 2000 and 4000 ms.
        var consumeCount = 1
        while (consumeCount < 4) {
            val consumeResult = billingClient.consumePurchase(consumeParams)
            Log.e("CDPay", "$tag - 消费结果: code:${consumeResult.billingResult.responseCode} - msg:${consumeResult.billingResult.debugMessage}\n$purchase")
            when (consumeResult.billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK,
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED,
                    -> {
                    // A purchase that is already owned counts as success, the same as OK, so
                    // callers still run their follow-up callback for it.
                    return true
                }
                // 可重试情况
                BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
                BillingClient.BillingResponseCode.ERROR,
                    -> {
                }
                // 不可重试的情况
                else -> return false
            }

            // Example: count 2 gives 2.0.pow(2) = 4.0, toLong 4, times 500 = 2000 ms.
            val delayTime = 2.0.pow(consumeCount).toLong() * 500
            delay(delayTime) // 重试前延迟
            // The wait after count 3 still happens, but no retry log is written because the loop
            // then ends and returns false.
            if (consumeCount < 3)
                Log.e("CDPay", "$tag - 重试消费: Retrying(${consumeCount}) after $delayTime ms\n$purchase")
            consumeCount++
        }
        return false
    }

    /**
     * 确认订单，失败时按指数退避重试，最多尝试3次。
     * @return 是否确认成功
     */
    suspend fun acknowledgeWithRetry(purchase: Purchase, tag: String): Boolean {
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        // Same schedule as consumeWithRetry: three attempts, with waits of 1000, 2000 and 4000 ms
        // after retryable failures.
        var ackCount = 1
        while (ackCount < 4) {
            // 进行商品确认接口调用
            val ackResult = billingClient.acknowledgePurchase(params)
            Log.e("CDPay", "$tag - 订阅确认: code:${ackResult.responseCode} - msg:${ackResult.debugMessage}\n$purchase")
            when (ackResult.responseCode) {
                BillingClient.BillingResponseCode.OK,
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED,
                    -> {
                    return true
                }
                // 可重试情况
                BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
                BillingClient.BillingResponseCode.ERROR,
                    -> {
                }
                // 不可重试的情况
                else -> return false
            }

            val delayTime = 2.0.pow(ackCount).toLong() * 500
            delay(delayTime)
            if (ackCount < 3)
                Log.e("CDPay", "$tag - 重试确认: Retrying(${ackCount}) after $delayTime ms\n$purchase")
            ackCount++
        }
        return false
    }

    /**
     * 确认Play中已购买但未确认的订阅订单，确认成功后进行回传。
     */
    suspend fun recoverSubscriptions(results: PurchasesResult) {
        val responseCode = results.billingResult.responseCode
        Log.e("CDPay", "从Play中检查已购买未消费（订阅）的订单 results: code:${responseCode} - msg:${results.billingResult.debugMessage}")
        // Codes other than OK and DEVELOPER_ERROR fall through this when with no action beyond the
        // log above.
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (results.purchasesList.isNullOrEmpty()) {
                    Log.e("CDPay", "从Play中检查已购买未消费（订阅）的订单: null purchase list")
                    return
                } else {
                    Log.e("CDPay", "从Play中检查已购买未消费（订阅）的订单: purchase list ${results.purchasesList}")
                }

                val tag = "从Play中检查已购买未消费（订阅）的订单"
                results.purchasesList?.forEach { purchase ->
                    try {
                        // Pending purchases and already-acknowledged ones are skipped, so running
                        // recovery again does not call back for a subscription acknowledged
                        // earlier.
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                            Log.e("CDPay", "$tag - 准备确认: $purchase")
                            // Each purchase has its own try, so an exception from one
                            // acknowledgement or callback is logged and the loop goes on with the
                            // next purchase.
                            if (acknowledgeWithRetry(purchase, tag)) {
                                PurchaseCallbackLambda(purchase)()
                            }
                        }
                    } catch (e: Throwable) {
                        Log.e("CDPay", "$tag - 处理异常: ${Log.getStackTraceString(e)}")
                    }
                }
            }
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> Log.e("CDPay", "从Play中检查已购买未消费（订阅）的订单: Developer error means that Google Play does not recognize the configuration. If you are just getting started, make sure you have configured the application correctly in the Google Play Console. The product ID must match and the APK you are using must be signed with release keys.")
        }
    }

    /**
     * 消费Play中已购买的一次性购买订单，消费成功后进行回传。
     */
    suspend fun recoverOneTimeProducts(results: PurchasesResult) {
        val responseCode = results.billingResult.responseCode
        Log.e("CDPay", "从Play中检查已购买未消费（一次性购买）的订单 results: code:${responseCode} - msg:${results.billingResult.debugMessage}")
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (results.purchasesList.isNullOrEmpty()) {
                    Log.e("CDPay", "从Play中检查已购买未消费（一次性购买）的订单: null purchase list")
                    return
                } else {
                    Log.e("CDPay", "从Play中检查已购买未消费（一次性购买）的订单: purchase list: ${results.purchasesList}")
                }

                val tag = "从Play中检查已购买未消费（一次性购买）的订单"
                results.purchasesList?.forEach { purchase ->
                    try {
                        // Unlike the subscription path, acknowledgement state is not checked:
                        // every PURCHASED item is consumed, which removes it from the user's owned
                        // items so it can be bought again.
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            Log.e("CDPay", "$tag - 准备消费掉: $purchase")
                            if (consumeWithRetry(purchase, tag)) {
                                PurchaseCallbackLambda(purchase)()
                            }
                        }
                    } catch (e: Throwable) {
                        Log.e("CDPay", "$tag - 处理异常: ${Log.getStackTraceString(e)}")
                    }
                }
            }
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> Log.e("CDPay", "从Play中检查已购买未消费（一次性购买）的订单: Developer error means that Google Play does not recognize the configuration. If you are just getting started, make sure you have configured the application correctly in the Google Play Console. The product ID must match and the APK you are using must be signed with release keys.")
        }
    }

    // 工具函数：处理购买列表
    suspend fun processPurchaseList(
        purchases: ArrayList<Purchase>?,
    ): ArrayList<Purchase> {
        // A new list for each call; forEach handles purchases one at a time inside withContext, so
        // this plain ArrayList is not written from two threads.
        val tempExclusionList = ArrayList<Purchase>()
        // A null or empty argument returns an empty list without any billing call.
        if (!purchases.isNullOrEmpty()) {
            val tag = "PLAY内优先处理的订单"
            withContext(Dispatchers.IO) {
                purchases.forEach { purchase ->
                    try {
                        // The short-circuit means consumeWithRetry is never called for
                        // non-PURCHASED items. Only consumed purchases land in the returned list,
                        // and each is added before its callback, so a callback exception still
                        // leaves it there.
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && consumeWithRetry(purchase, tag)) {
                            tempExclusionList.add(purchase)
                            PurchaseCallbackLambda(purchase)()
                        }
                    } catch (e: Throwable) {
                        Log.e("CDPay", "$tag - 处理异常: ${Log.getStackTraceString(e)}")
                    }
                }
            }
        }
        return tempExclusionList
    }

    /**
     * 对订单列表进行确认，确认完后进行回传。
     */
    suspend fun processPurchaseListDetails(
        purchases: ArrayList<Purchase>?,
    ): ArrayList<Purchase> {
        val tempExclusionList = ArrayList<Purchase>()
        if (!purchases.isNullOrEmpty()) {
            val tag = "PLAY内优先处理的订单"
            withContext(Dispatchers.IO) {
                purchases.forEach { purchase ->
                    try {
                        // Already-acknowledged purchases are skipped, so they are absent from the
                        // returned list even though they need no more work.
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                            Log.e("CDPay", "$tag - 准备确认: $purchase")
                            if (acknowledgeWithRetry(purchase, tag)) {
                                tempExclusionList.add(purchase)
                                PurchaseCallbackLambda(purchase)()
                            }
                        }
                    } catch (e: Throwable) {
                        Log.e("CDPay", "$tag - 处理异常: ${Log.getStackTraceString(e)}")
                    }
                }
            }
        }
        return tempExclusionList
    }

    fun applyCountryCode(
        result: BillingResult,
        config: BillingConfig?,
    ) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            // A null config with an OK result clears countryCode to empty; a non-OK result keeps
            // the previous value.
            countryCode = config?.countryCode ?: ""
        }
    }

    /**
     * 核心恢复入口：补发本地未回传的订单，并处理Play中未消费或未确认的订单
     */
    fun recoverPendingPurchases() {
        Log.e("CDPay", "开始检查数据库中已消费未消回传的订单，以及 Play 中未消费或未确认的订单")
        // 检查本地是否存在需要回传的订单
        PayUtils.createIoScope().launch { ConsumedOrderCallbackLambda()() }

        if (billingClient.isReady) {
            // 异步完成对已支付未消费/未确认订单的处理
            PayUtils.createIoScope().launch {
                // Both queries run one after the other in a single coroutine, each in its own try,
                // so a failed INAPP query or recovery does not prevent the SUBS pass.
                try {
                    // 从Play中获取已购买的一次性商品
                    val synchronizedInAppResults = billingClient.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build()
                    )
                    recoverOneTimeProducts(synchronizedInAppResults)
                } catch (e: Throwable) {
                    Log.e("CDPay", "从PLAY中获取未处理的订单异常: ${Log.getStackTraceString(e)}")
                }

                try {
                    // 从Play中检查已购买的订阅
                    val synchronizedSubscriptionResults = billingClient.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    )
                    recoverSubscriptions(synchronizedSubscriptionResults)
                } catch (e: Throwable) {
                    Log.e("CDPay", "从PLAY中获取未处理的订单异常: ${Log.getStackTraceString(e)}")
                }
            }
            return
        }

        Log.e("CDPay", "从Play中检查已购买未消费和未确认订单: Play支付库未连接")
        // No retry loop here: when setup later finishes with OK, onBillingSetupFinished calls this
        // method again.
        connectIfNeed()
    }

    /**
     * 取 ":" 之前的部分
     */
    fun extractBaseId(productId: String): String {
        // Example: "gold:monthly" gives "gold", "a:b:c" gives "a", ":x" gives an empty string, and
        // an id without a colon is returned unchanged.
        return if (productId.contains(":")) {
            try {
                productId.split(":")[0]
            } catch (ignore: Exception) {
                productId
            }
        } else {
            productId
        }
    }
}
