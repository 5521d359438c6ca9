/*
 * Continuation for payHelper.processPurchasesResult. When resumed, it stores the result, sets the
 * sign bit of label and calls that method again, passing null and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.tormelin.component.pay.google

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class QueryPurchasesContinuation(
    private val payHelper: GooglePayManager,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return payHelper.processPurchasesResult(null, this)
    }
}
