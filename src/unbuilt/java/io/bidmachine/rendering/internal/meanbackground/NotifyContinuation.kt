@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.bidmachine.rendering.internal.meanbackground

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class NotifyContinuation(
    private val listener: MeanBackgroundHolder,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    // Locals kept by the owning suspend function across suspension points
    var firstSpill: Any? = null
    var secondSpill: Any? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    /**
     * Stores the resumed value and sets the sign bit of label so the re-entered notifyResult can
     * tell a resumption from a fresh call.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags the continuation as being resumed
        label = label or Int.MIN_VALUE
        // The null first argument is ignored on resumption; the call state comes from this
        // continuation.
        return listener.notifyResult(null, this)
    }

}
