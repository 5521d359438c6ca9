@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.bidmachine.rendering.internal.meanbackground

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class BitmapContinuation(
    private val calculator: BitmapMeanCalculator,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    // Locals kept by the owning suspend function across suspension points
    var firstSpill: Any? = null
    var secondSpill: Any? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    /**
     * Same resume pattern as NotifyContinuation: the sign bit of label marks a resumption of
     * computeMean.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags the continuation as being resumed
        label = label or Int.MIN_VALUE
        // Both null arguments are ignored on resumption; the saved state comes from this
        // continuation.
        return calculator.computeMean(null, null, this)
    }

}
