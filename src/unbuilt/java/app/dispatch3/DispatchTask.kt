/*
 * Base for cancellable tasks: the cancel flag is an AtomicBoolean, so a write on one thread is
 * seen by others. Because run is final and empty, subclasses put their work in runSuspended.
 */
package app.dispatch3

import io.bidmachine.util.AccessibilitySignal
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

abstract class DispatchTask : Runnable, AccessibilitySignal {
    val cancelled: AtomicBoolean = AtomicBoolean(false)

    final override fun setCancelled(cancelled: Boolean) {
        this.cancelled.set(cancelled)
    }

    final override fun run() {}

    abstract fun runSuspended(
        schedulerContext: CoroutineContext?, continuation: ContinuationImpl?
    ): Any?
}
