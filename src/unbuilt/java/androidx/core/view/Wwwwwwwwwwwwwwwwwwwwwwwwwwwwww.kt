/*
 * Routes lifecycle events to one of three handlers fixed by the kind passed at construction. Kind
 * 0 goes to MenuHostHelper with a lifecycle state and a MenuProvider, 1 goes to a start/stop
 * effect scope handler, and any other value goes to a resume/pause effect scope handler. The three
 * loosely typed fields carry each branch's target, state and action, and they are cast on every
 * event to the types that branch expects. A kind paired with the wrong objects is not caught at
 * construction; the cast fails when the first event arrives.
 */
package androidx.core.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.Wwwwwwwwwwwwwwwwwww
import androidx.lifecycle.compose.Wwwwwwwwwwwwwwwwwwwwwwwwwwww
import java.io.Serializable
import kotlin.jvm.internal.Ref

// One observer class shared by several call sites; the int field selects which one.
public class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
    target: Any?,
    state: Serializable?,
    action: Any?,
    kind: Int,
) : LifecycleEventObserver {

    /**
     * Negative values and values above 1 all take the resume/pause branch.
     */
    @JvmField
    public val Wwwwwwwwwwwwww: Int = kind

    @JvmField
    public val Wwwwwwwwwwwww: Any? = target

    @JvmField
    public val Wwwwwwwwwwww: Serializable? = state

    @JvmField
    public val Wwwwwwwwwww: Any? = action

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (Wwwwwwwwwwwwww) {
            0 -> {
                MenuHostHelper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    Wwwwwwwwwwwww as MenuHostHelper,
                    Wwwwwwwwwwww as Lifecycle.State,
                    Wwwwwwwwwww as MenuProvider,
                    owner,
                    event,
                )
                return
            }
            1 -> {
                // Kind 1 and the fallback branch both read the state field as a Ref.ObjectRef and
                // the action as a one-argument function; only the scope type differs.
                val ref = Wwwwwwwwwwww as Ref.ObjectRef<*>
                val function = Wwwwwwwwwww as Function1<*, *>
                Wwwwwwwwwwwwwwwwwww(
                    Wwwwwwwwwwwww as LifecycleStartStopEffectScope,
                    ref,
                    function,
                    owner,
                    event,
                )
                return
            }
            else -> {
                val ref = Wwwwwwwwwwww as Ref.ObjectRef<*>
                val function = Wwwwwwwwwww as Function1<*, *>
                Wwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    Wwwwwwwwwwwww as LifecycleResumePauseEffectScope,
                    ref,
                    function,
                    owner,
                    event,
                )
                return
            }
        }
    }
}
