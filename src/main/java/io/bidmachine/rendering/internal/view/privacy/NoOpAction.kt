/*
 * A shared function object whose invocation does nothing and returns Unit.
 */
package io.bidmachine.rendering.internal.view.privacy

private object NoOpAction : () -> Unit {
    override fun invoke() = Unit // no-op action
}
