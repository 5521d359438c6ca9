/*
 * Suspends until a Lifecycle reaches STARTED, returning at once if it already has, by registering
 * a one-shot observer that resumes the coroutine on ON_START.
 */
package coil3.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.Event.ON_START
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal suspend fun Lifecycle.awaitStarted() {
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) return
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val startObserver = object : LifecycleObserver {
                @OnLifecycleEvent(ON_START)
                fun onStart() {
                    continuation.resume(Unit)
                }
            }
            observer = startObserver
            addObserver(startObserver)
        }
    } finally {
        // Runs after a resume or a cancellation alike, detaching the observer so it does not stay
        // registered on the lifecycle.
        observer?.let(::removeObserver)
    }
}
