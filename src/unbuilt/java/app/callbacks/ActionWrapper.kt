/*
 * Turns a no-argument action into a function returning Any?; kind 0 hands the action to d_2.b,
 * while every other kind calls it directly.
 */
package app.callbacks

import com.inmobi.media.d_2
import com.moloco.sdk.internal.MolocoLogger

// kind picks how the wrapped action is run
class ActionWrapper(
    val action: () -> Unit,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> d_2.b(action)
        1 -> action.invoke()
        2 -> action.invoke()
        3 -> action.invoke()
        else -> {
            // Kinds outside 0 to 3 also log one info line first.
            MolocoLogger.info(
                "AdWebViewRenderer",
                "Skip button shown callback triggered in MraidAdContainerScreen",
            )
            action.invoke()
        }
    }
}
