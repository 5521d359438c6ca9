/*
 * Stores the saved arguments, the resume result and the state of a suspended computeMeanColor
 * call. On resumption it records the result and re-enters owner.computeMeanColor with null
 * arguments, passing itself so that the saved state is used instead.
 */
package io.bidmachine.rendering.internal.meanbackground

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class MeanColorContinuation(
    private val owner: BackgroundProcessor,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var firstArg: Any? = null

    var secondArg: Any? = null

    var thirdArg: Any? = null

    var result: Any? = null

    var state = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        state = state or Int.MIN_VALUE
        return owner.computeMeanColor(null, null, this)
    }
}
