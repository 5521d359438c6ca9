/*
 * Forwards each value passed to invoke to one of three helpers chosen by kind. It passes along the
 * stored MediatorLiveData and a captured object cast to the type that helper takes.
 */
package androidx.lifecycle

import androidx.arch.core.util.Function
import kotlin.jvm.internal.Ref

// One function class shared by several transformations; the int field selects which one.
public class Wwwwwwwwwwwwwwwwwwwwwww(
    data: MediatorLiveData<Any?>,
    captured: Any?,
    kind: Int,
) : Function1<Any?, Any?> {

    @JvmField
    public val Wwwwwwwwwwwwww: Int = kind

    @JvmField
    public val Wwwwwwwwwwwww: MediatorLiveData<Any?> = data

    @JvmField
    public val Wwwwwwwwwwww: Any? = captured

    override fun invoke(value: Any?): Any? {
        // Kind 0 casts the captured object to Function1, kind 1 to Ref.BooleanRef, and any other
        // kind to androidx Function; the helper's result is returned unchanged.
        return when (Wwwwwwwwwwwwww) {
            0 -> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwww, Wwwwwwwwwwww as Function1<*, *>, value)
            1 -> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwww, Wwwwwwwwwwww as Ref.BooleanRef, value)
            else -> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwww, Wwwwwwwwwwww as Function<*, *>, value)
        }
    }
}
