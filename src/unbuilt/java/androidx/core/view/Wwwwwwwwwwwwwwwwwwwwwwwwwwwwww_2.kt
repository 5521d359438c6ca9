/*
 * Routes lifecycle events from one observer class to one of three handlers. The integer selector
 * fixed at construction picks the handler. On each event the three stored values are cast to that
 * handler's parameter types and passed along with the event source and the event. The stored
 * values only fit the handler their selector names.
 */
package androidx.core.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.Wwwwwwwwwwwwwwwwwwwwwwwww
import androidx.lifecycle.compose.Wwwwwwwwwwwwwwwww
import java.io.Serializable
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

/**
 * Lifecycle observer that forwards each event to one of several handlers, chosen by the mode
 * given at construction.
 */
@Suppress("UNCHECKED_CAST")
class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
    @JvmField val Wwwwwwwwwww: Any,
    @JvmField val Wwwwwwwwww: Serializable,
    @JvmField val Wwwwwwwww: Any,
    @JvmField val Wwwwwwwwwwww: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        // Selector 0 picks the menu host path and 1 the start/stop effect scope path. Any other
        // value, including negatives, falls through to the resume/pause path.
        when (Wwwwwwwwwwww) {
            // If the stored objects do not match the selector, the cast fails with
            // ClassCastException when the first event arrives, not at construction.
            0 -> MenuHostHelper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                Wwwwwwwwwww as MenuHostHelper,
                Wwwwwwwwww as Lifecycle.State,
                Wwwwwwwww as MenuProvider,
                source,
                event
            )

            1 -> Wwwwwwwwwwwwwwwwwwwwwwwww(
                Wwwwwwwwwww as LifecycleStartStopEffectScope,
                Wwwwwwwwww as Ref.ObjectRef<Any?>,
                Wwwwwwwww as Function1<Any?, Any?>,
                source,
                event
            )

            else -> Wwwwwwwwwwwwwwwww(
                Wwwwwwwwwww as LifecycleResumePauseEffectScope,
                Wwwwwwwwww as Ref.ObjectRef<Any?>,
                Wwwwwwwww as Function1<Any?, Any?>,
                source,
                event
            )
        }
    }
}
