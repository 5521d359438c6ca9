/*
 * Lets one Function1 class stand in for three Transformations callbacks. Each invoke passes the
 * MediatorLiveData, the second stored value cast for the selector, and the incoming argument, then
 * returns the handler's result.
 */
package androidx.lifecycle

import androidx.arch.core.util.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

/**
 * Function that forwards its argument to one of several [Transformations] handlers, chosen by the
 * selector given at construction.
 */
@Suppress("UNCHECKED_CAST")
class Wwwwwwwwwwwwwwwwwwwwwwwwww(
    @JvmField val Wwwwwwwwwww: MediatorLiveData<Any?>,
    @JvmField val Wwwwwwwwww: Any,
    @JvmField val Wwwwwwwwwwww: Int,
) : Function1<Any?, Any?> {
    /**
     * Selector 0 expects a Kotlin Function1 and 1 a Ref.BooleanRef. Any other value expects an
     * androidx.arch Function. The two function types are distinct, so storing the wrong one fails
     * the cast.
     */
    override fun invoke(p1: Any?): Any? = when (Wwwwwwwwwwww) {
        0 -> Transformations.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            Wwwwwwwwwww,
            Wwwwwwwwww as Function1<Any?, Any?>,
            p1,
        )

        1 -> Transformations.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            Wwwwwwwwwww,
            Wwwwwwwwww as Ref.BooleanRef,
            p1,
        )

        else -> Transformations.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            Wwwwwwwwwww,
            Wwwwwwwwww as Function<Any?, Any?>,
            p1,
        )
    }
}
