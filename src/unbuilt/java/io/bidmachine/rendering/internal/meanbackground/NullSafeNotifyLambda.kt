/*
 * Routes a possibly null result to the listener: onSuccess when it is present, otherwise
 * onFailure.
 */
package io.bidmachine.rendering.internal.meanbackground

private class NullSafeNotifyLambda(
    private val result: MeanBackgroundResult?,
    private val listener: MeanBackgroundHolder,
) {

    fun invoke() {
        result?.also {
            listener.onSuccess(it)
        } ?: run {
            listener.onFailure()
        }
    }

}
