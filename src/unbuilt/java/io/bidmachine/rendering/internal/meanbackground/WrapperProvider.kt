/*
 * Factory wrapping the module's secondaryHandler value in a new HandlerWrapper per invocation.
 */
package io.bidmachine.rendering.internal.meanbackground

internal class WrapperProvider(
    private val owner: MeanBackgroundModule
) : () -> HandlerWrapper {
    override fun invoke(): HandlerWrapper {
        return HandlerWrapper(owner.secondaryHandler.value)
    }
}
