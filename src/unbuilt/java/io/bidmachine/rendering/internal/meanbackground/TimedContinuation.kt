/*
 * Stores the saved arguments, the start time, the resume result and the state of a suspended
 * measureElapsed call. On resumption it records the result and re-enters owner.measureElapsed with
 * null arguments, passing itself so that the stored fields are used.
 */
package io.bidmachine.rendering.internal.meanbackground

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class TimedContinuation(
    private val owner: MeanBackgroundHolder,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var firstArg: Any? = null

    var secondArg: Any? = null

    var startTime: Long = 0L

    var result: Any? = null

    var state = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        state = state or Int.MIN_VALUE
        return owner.measureElapsed(null, null, this)
    }
}
