/*
 * Provides a coroutine scope whose lifetime follows an activity lifecycle observer. When built, it
 * joins the observer's shared scope collection. On that observer's Destroyed event, it cancels
 * itself and leaves the collection.
 */
package io.bidmachine.rendering.internal.state

import io.bidmachine.rendering.internal.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

class LifecycleCoroutineScope2(
    val lifecycleOwner: ActivityLifecycleObserver,
    registry: DispatcherProvider,
) : CoroutineScope, AccessibilitySignal {

    /**
     * Created once, so cancel() always stops the same job. The SupervisorJob keeps one failing
     * child from cancelling its siblings or the scope.
     */
    val scopeContext: CoroutineContext = SupervisorJob() + registry.dispatcher

    override val coroutineContext: CoroutineContext
        get() = scopeContext

    init {
        if (lifecycleOwner.destroyed.get()) {
            // The owner is already gone, so the scope starts cancelled
            cancel()
        } else if (!lifecycleOwner.destroyed.get()) {
            // Locks on the collection itself, the same lock onStateChanged uses for removal, so an
            // add and a remove cannot interleave.
            synchronized(lifecycleOwner.scopes) { lifecycleOwner.scopes.add(this) }
        }
    }

    override fun onStateChanged(owner: ActivityLifecycleObserver, event: LifecycleEvent) {
        // Events from any other observer, and any event other than Destroyed, are ignored.
        if (event == LifecycleEvent.Destroyed && lifecycleOwner == owner) {
            cancel()
            synchronized(owner.scopes) { owner.scopes.remove(this) }
        }
    }
}
