/*
 * Forwards a paid purchase to the owner's purchase listener, if one is set.
 */
package com.tormelin.component.pay.google

import com.android.billingclient.api.Purchase
import kotlin.jvm.internal.Ref

/**
 * 执行支付成功之后的业务
 */
class NotifyPurchaseCallbackCoroutine(
    private val owner: GooglePayManager,
    val purchase: Ref.ObjectRef<Any?>
) {

    suspend fun invokeSuspend() {
        // The ref must hold a Purchase, or the cast throws.
        owner.purchaseListener?.onPurchasePaySuccess(purchase.element as Purchase)
    }
}
