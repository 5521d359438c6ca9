/*
 * Adapts three Transformations helpers to a one-argument callback: the Int field picks the helper,
 * and invoke passes it the mediator, the payload cast to that helper's type and its own argument,
 * returning the helper's result.
 */
package androidx.lifecycle

import androidx.arch.core.util.Function
import kotlin.jvm.internal.Ref

/**
 * Source callback that forwards a value to one of the [Transformations] helpers,
 * picked by the selector.
 */
class Wwwwwwwwwwwwwwwwwwwwwww_2(
  @JvmField val Wwwwwwwwwwww: MediatorLiveData<Any?>,
  @JvmField val Wwwwwwwwwww: Any?,
  @JvmField val Wwwwwwwwwwwww: Int,
) : Function1<Any?, Any?> {

  override fun invoke(p0: Any?): Any? {
    // Any selector other than 0 or 1, negatives included, takes the else branch; a payload whose
    // type does not match its branch fails the cast.
    return when (Wwwwwwwwwwwww) {
      0 -> {
        Transformations.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
          Wwwwwwwwwwww,
          Wwwwwwwwwww as Function1<Any?, Any?>,
          p0,
        )
      }
      1 -> {
        Transformations.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
          Wwwwwwwwwwww,
          Wwwwwwwwwww as Ref.BooleanRef,
          p0,
        )
      }
      else -> {
        Transformations.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
          Wwwwwwwwwwww,
          Wwwwwwwwwww as Function<Any?, Any?>,
          p0,
        )
      }
    }
  }
}
