package androidx.fragment.app

import kotlin.jvm.internal.Ref

/**
 * Runnable that performs one of several fragment effect actions, chosen by the selector given at
 * construction.
 */
class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
    @JvmField val Wwwwwwwwwww: Any,
    @JvmField val Wwwwwwwwwwww: Int,
) : Runnable {
    override fun run() {
        // Selector 0 needs an ArrayList, 1 a Ref.ObjectRef, and any other value a Fragment.
        // Mismatches fail only when run() executes.
        when (Wwwwwwwwwwww) {
            0 -> DefaultSpecialEffectsController.TransitionEffect
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww as ArrayList<*>)
            1 -> DefaultSpecialEffectsController.TransitionEffect
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww as Ref.ObjectRef<*>)
            else -> Fragment.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww as Fragment)
        }
    }
}
