/*
 * Each call creates a fresh lifecycle-bound scope for the detector state, using that state's own
 * dispatcher provider.
 */
package io.bidmachine.rendering.internal.state

internal class ScopeFactoryLambda(
    private val owner: DetectorState,
) : () -> LifecycleCoroutineScope2 {
    override operator fun invoke(): LifecycleCoroutineScope2 =
        LifecycleCoroutineScope2(lifecycleOwner = owner, registry = owner.registry)
}
