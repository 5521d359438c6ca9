/*
 * Provides one Kotlin Function1 shape for four separate callers, each keyed on a stored long. Kind
 * 0 hands the input to q.a, and kinds 1 and 2 go to two static methods of
 * AutoClosingSupportSQLiteDatabase. Kind 3 compares a Long computed from two fields of the input
 * against referenceId. Any other kind treats the input as a kotlin.Result and, on failure, logs
 * that the Dart strong reference with this identifier could not be removed.
 */
package app.callbacks;

import android.util.Log;

import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.inmobi.media.I2_2;
import com.inmobi.media.q;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProxyReleaseFunction implements Function1<Object, Object> {
  public final int kind;
  public final long referenceId;

  public ProxyReleaseFunction(long referenceId, int kind) {
    this.kind = kind;
    this.referenceId = referenceId;
  }

  @Override
  public final Object invoke(Object result) {
    switch (kind) {
      case 0:
        return q.a(referenceId, (I2_2) result);
      case 1:
        return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(referenceId, (SupportSQLiteDatabase) result);
      case 2:
        return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(referenceId, (SupportSQLiteDatabase) result);
      case 3:
        Long num = io.ktor.client.plugins.cookies.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(((io.ktor.client.plugins.cookies.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) result).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, ((io.ktor.client.plugins.cookies.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) result).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
        // Yields true only when the computed value is present and strictly smaller; with
        // referenceId 10, a value of 5 gives true, while 10 or null gives false.
        return num != null && num < referenceId;
    }
    // Success and failure both return Unit, so the only effect of a failure is the log line below.
    if (!Result.isFailure_impl(((Result) result).unbox_impl())) {
      return Unit.INSTANCE;
    }
    Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: " + referenceId);
    return Unit.INSTANCE;
  }

  /**
   * Fixes kind at 3 so that invoke takes the comparison branch.
   */
  public ProxyReleaseFunction(io.ktor.client.plugins.cookies.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 storage, long referenceId) {
    this.kind = 3;
    this.referenceId = referenceId;
  }
}
