package androidx.room

import androidx.sqlite.SQLiteStatement

import results.WrappedResultValue

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.Wwwwwwwwwwwwwwwwwwwwwwww

class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
  @JvmField val Wwwwwwwwwwww: Function1<Any?, Any?>,
  @JvmField val Wwwwwwwwwwwww: Int,
) : Function1<Any?, Any?> {

  /**
   * Invokes the bound function with the given argument in the way picked by the selector.
   */
  override fun invoke(p1: Any?): Any? {
    return when (Wwwwwwwwwwwww) {
      0 -> {
        RoomRawQuery.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
          Wwwwwwwwwwww as Function1<SQLiteStatement, Unit>,
          p1 as SQLiteStatement,
        )
      }
      1 -> {
        Wwwwwwwwwwww(
          WrappedResultValue(p1 as Result<String?>)
        )
        // The function's return is discarded; cases 1 and 2 give Unit.
        Unit
      }
      2 -> {
        Wwwwwwwwwwww(p1 as Wwwwwwwwwwwwwwwwwwwwwwww)
        Unit
      }
      else -> {
        val e = p1 as Throwable
        // Keeps the created exception only if its message matches the original one
        runCatching {
          // A throw, or a non-Throwable return failing the cast, also yields null via runCatching.
          val result = Wwwwwwwwwwww(e) as Throwable
          // A message equal to e.toString() also counts as matching.
          if (e.message != result.message && result.message != e.toString()) null
          else result
        }.getOrNull()
      }
    }
  }
}
