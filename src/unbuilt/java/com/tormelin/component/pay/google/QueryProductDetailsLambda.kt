@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.tormelin.component.pay.google

import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class QueryProductDetailsLambda(
    private val payHelper: GooglePayManager,
    private val queryParams: QueryProductDetailsParams,
    continuation: Continuation<Any?>
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                // Rethrows a failure passed in at start, before any query begins.
                result.getOrThrow()
                val billingClient = payHelper.billingClient
                val queryParamsLocal = queryParams
                label = 1
                // If the query suspends, COROUTINE_SUSPENDED is returned and the next resume
                // enters state 1 with the query result.
                return suspend { billingClient.queryProductDetails(queryParamsLocal) }
                    .startCoroutineUninterceptedOrReturn(this)
                    .takeIf { it !== coroutineSuspended } ?: return coroutineSuspended
            }

            // The resumed value is the query result, or its failure rethrown.
            1 -> return result.getOrThrow()

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * Builds a fresh instance, so label starts at 0 for every run.
     */
    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return QueryProductDetailsLambda(payHelper, queryParams, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        // A new instance per call keeps label and state from being shared between concurrent
        // invocations.
        return QueryProductDetailsLambda(payHelper, queryParams, continuation).invokeSuspend(Result.success(Unit))
    }
}
